/*
 * Shows two switches for breathing settings, backed by Breath's isShowBreth, isTalkBreth,
 * setShowBreth and setTalkBreth. The switches are loaded from the stored values, and each change
 * is saved only for pro users. For other users the switch is forced back off, a toast is shown and
 * the Money2 screen opens. Tapping either surrounding row toggles its switch, which goes through
 * the same listener.
 */
package taltelin.mback;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import taltelin.mback.classes.Money;
import taltelin.mback.classes.exercises.Breath;
import taltelin.mback.helpers.Utils;

public class BreatheSettings extends Fragment {
    Unbinder unbinder;
    public static BreatheSettings init() {
        return new BreatheSettings();
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_breathe_settings, container, false);
        unbinder = ButterKnife.bind(this, v);
        if (getContext() != null) {
            // The stored values are applied before the listeners are attached, so loading them
            // neither saves anything nor triggers the pro check.
            ffisSetting1.setChecked(Breath.isShowBreth(getContext()));
            ffisSetting2.setChecked(Breath.isTalkBreth(getContext()));
        }
        ffisSetting1.setOnCheckedChangeListener((compoundButton, b) -> {
            if (getContext() == null) return;
            if (!Money.isProEnabled(getContext())) {
                // Puts the switch back to off for non-pro users, so the stored setting is not
                // changed.
                ffisSetting1.setChecked(false);
                Utils.toast(getContext(), getString(R.string.ffisSetting2Pro));
                Money2.Start(getActivity());
            } else Breath.setShowBreth(getContext(), ffisSetting1.isChecked());
        });
        ffisSetting2.setOnCheckedChangeListener((compoundButton, b) -> {
            if (getContext() == null) return;
            if (!Money.isProEnabled(getContext())) {
                ffisSetting2.setChecked(false);
                Utils.toast(getContext(), getString(R.string.ffisSetting2Pro));
                Money2.Start(getActivity());
            } else Breath.setTalkBreth(getContext(), ffisSetting2.isChecked());
        });
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.ffisSetting1L, R.id.ffisSetting2L})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ffisSetting1L:
                // Toggling the switch programmatically fires its change listener, so a row tap
                // obeys the same pro rules as touching the switch.
                ffisSetting1.setChecked(!ffisSetting1.isChecked());
                break;
            case R.id.ffisSetting2L:
                ffisSetting2.setChecked(!ffisSetting2.isChecked());
                break;
        }
    }
    @BindView(R.id.ffisSetting1)
    SwitchCompat ffisSetting1;
    @BindView(R.id.ffisSetting2)
    SwitchCompat ffisSetting2;
}
