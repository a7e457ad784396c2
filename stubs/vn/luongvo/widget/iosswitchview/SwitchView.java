package vn.luongvo.widget.iosswitchview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the iOS-style switch library, which no registry here serves: a plain view that
 * layouts can hold.
 */
public class SwitchView extends View {
    /**
     * Keeps no on/off state, unlike the library's switch.
     */
    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
