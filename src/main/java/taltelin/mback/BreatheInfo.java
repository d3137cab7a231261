/*
 * Shows a static layout, fragment_breathe_info, with no state or behavior of its own.
 */
package taltelin.mback;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public class BreatheInfo extends Fragment {
    /**
     * Factory that returns a new instance with no arguments set.
     */
    public static BreatheInfo init() {
        BreatheInfo f = new BreatheInfo();
        return f;
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_breathe_info,container, false);
    }
}
