/*
 * Updates the settings preview and controls from three LiveData streams, picked by index, and
 * casts each value without checks. The size case marks one button per matching size and sizes the
 * preview from SettingsState.textSize. As in BookmarkAdapter, the translation is four units
 * smaller than the title. The language case finds textTwo through the root, because the binding
 * has no field for it.
 */
package observers;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import databinding.SettingsBinding;
import settings.SettingsState;
import uz.activemedia.udic.russian.R;
import uz.activemedia.udic.russian.data.models.DictionaryData;
import uz.activemedia.udic.russian.data.models.LangEnum;
import uz.activemedia.udic.russian.data.models.SizeEnum;
import uz.activemedia.udic.russian.presentation.ui.screens.SettingsScreen;

/**
 * 0 an example word of the dictionary, 1 the chosen text size, 2 the app's language.
 */
public final class SettingsObserver implements Observer<Object> {
    private final SettingsScreen screen;
    private final int index;

    public SettingsObserver(SettingsScreen screen, int index) {
        this.screen = screen;
        this.index = index;
    }

    @Override
    public void onChanged(Object value) {
        SettingsBinding binding = screen.binding;
        switch (index) {
            case 0:
                DictionaryData example = (DictionaryData) value;
                binding.titleSettings.setText(example.getTitle());
                binding.subTitleSettings.setText(example.getTranslate());
                break;
            case 1:
                SizeEnum size = (SizeEnum) value;
                // Each button is compared on its own, so a size other than the three leaves none
                // marked.
                mark(binding.buttonSmall, size == SizeEnum.SMALL);
                mark(binding.buttonMedium, size == SizeEnum.MEDIUM);
                mark(binding.buttonLarge, size == SizeEnum.LARGE);
                binding.titleSettings.setTextSize(SettingsState.textSize(size));
                // For example, if textSize gives 18, the title is 18 and the translation 14.
                binding.subTitleSettings.setTextSize(SettingsState.textSize(size) - 4);
                break;
            case 2:
                ((TextView) binding.getRoot().findViewById(R.id.textTwo)).setText(((LangEnum) value).getTitle());
                break;
        }
    }

    /**
     * Sets both the selected state and the background, so the button that loses the choice is
     * reset too.
     */
    private static void mark(TextView button, boolean chosen) {
        button.setSelected(chosen);
        button.setBackgroundResource(chosen ? R.drawable.bg_tab : R.drawable.bg_tab_white);
    }
}
