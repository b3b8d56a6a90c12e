/*
 * Handles a tap on a size button. The button's index goes through getSizeEnum to a SizeEnum, which
 * is saved in the repository first and then set on sizeData. The binding argument is not needed
 * for this.
 */
package observers;

import android.view.View;

import databinding.SettingsBinding;
import uz.activemedia.udic.russian.data.models.SizeEnum;
import uz.activemedia.udic.russian.data.models.SizeEnumKt;
import uz.activemedia.udic.russian.presentation.ui.screens.SettingsScreen;
import viewmodels.SettingsViewModel;

/** The size buttons: 0 SMALL, 1 MEDIUM, 2 LARGE, saved and shown. */
public final class ClickObserver implements View.OnClickListener {
    private final SettingsScreen screen;
    private final int index;

    public ClickObserver(SettingsScreen screen, SettingsBinding binding, int index) {
        this.screen = screen;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        SizeEnum size = SizeEnumKt.getSizeEnum(index);
        SettingsViewModel viewModel = screen.getViewModel();
        viewModel.repository.setSize(size);
        // setValue must run on the main thread, as click callbacks do, and tells sizeData's
        // observers, such as SettingsObserver's size case, to redraw.
        viewModel.sizeData.setValue(size);
    }
}
