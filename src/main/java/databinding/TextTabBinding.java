/*
 * Inflates tab_text without attaching it and finds the input field and output text inside it. The
 * caller adds root to the hierarchy, and a missing id leaves its field null.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import uz.activemedia.udic.russian.R;

/** The views of tab_text. */
public final class TextTabBinding {
    public final View root;
    public final EditText inputText;
    public final TextView outputText;

    public TextTabBinding(LayoutInflater inflater, ViewGroup parent) {
        root = inflater.inflate(R.layout.tab_text, parent, false);
        inputText = root.findViewById(R.id.inputText);
        outputText = root.findViewById(R.id.outputText);
    }
}
