/*
 * Shows a live Cyrillic rendering of the Latin text typed into inputText. Each edit runs the
 * Translator over the whole input and replaces outputText, so the output always matches the
 * current input. The binding is exposed for the tests and cleared when the view is destroyed.
 */
package uz.activemedia.udic.russian.presentation.ui.screens;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import base.BaseFragment;
import databinding.TextTabBinding;
import uz.activemedia.udic.russian.utils.Translator;

/** The text tab: shows the Cyrillic form of the Latin text in inputText. */
public final class TextTab extends BaseFragment {
    public TextTabBinding binding;
    private final Translator translator = new Translator();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        TextTabBinding views = new TextTabBinding(inflater, container);
        views.inputText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The whole text is converted on each edit: "Salom, do'stim" becomes "Салом,
                // дўстим", with the comma and space passed through.
                views.outputText.setText(translator.translateToCyrillic(s.toString()));
            }
        });
        // The watcher uses the local views rather than this field, so clearing the field in
        // onDestroyView doesn't affect it.
        binding = views;
        return views.root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
