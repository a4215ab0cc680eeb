// Stand-in for the support library's activity base (android.support.v7.app.AppCompatActivity under its shrunk name): a plain Activity.
package android.support.v7.a;

import android.app.Activity;

public class q extends Activity {
}
