package princess.dressup;

import android.app.Activity;

/**
 * Blank activity.
 */
public class AdmobActivity extends Activity{
}
