// Stand-in for the uni-app runtime's entry page (a host program, not rebuilt here): a blank Activity.
package io.dcloud;

import android.app.Activity;

public class PandoraEntry extends Activity {
}
