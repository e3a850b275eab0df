/*
 * An abstract activity base that adds nothing of its own.
 */
package host;

import android.app.Activity;

public abstract class HostActivity extends Activity {
}
