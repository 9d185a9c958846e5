/*
 * Platform-neutral view of committed input content, so callers need not name InputContentInfo
 * directly.
 */
package inputcontent;

import android.content.ClipDescription;
import android.net.Uri;

public interface InputContentInfoInterface {
    Uri getContentUri();
    ClipDescription getDescription();
    Uri getLinkUri();
    void requestPermission();
    Object unwrap();
}
