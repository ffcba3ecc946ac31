// Stand-in for androidx.viewbinding's ViewBinding (the viewbinding library is not served).
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
  View getRoot();
}
