/*
 * Forwards each InputContentInfoInterface call to one platform InputContentInfo, either built from
 * the given URIs or taken from an existing object; unwrap returns that same instance.
 */
package inputcontent;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public final class InputContentInfoImpl implements InputContentInfoInterface {
    public final InputContentInfo info;

    /**
     * The argument must be an InputContentInfo; anything else fails here with ClassCastException.
     */
    public InputContentInfoImpl(Object obj) {
        this.info = (InputContentInfo) obj;
    }

    public InputContentInfoImpl(Uri contentUri, ClipDescription clipDescription, Uri linkUri) {
        this.info = new InputContentInfo(contentUri, clipDescription, linkUri);
    }

    @Override // inputcontent.InputContentInfoInterface
    public final Uri getContentUri() {
        return this.info.getContentUri();
    }

    @Override // inputcontent.InputContentInfoInterface
    public final ClipDescription getDescription() {
        return this.info.getDescription();
    }

    @Override // inputcontent.InputContentInfoInterface
    public final Uri getLinkUri() {
        return this.info.getLinkUri();
    }

    /**
     * Asks the platform for temporary read access to the content URI, which the receiver needs
     * before opening it.
     */
    @Override // inputcontent.InputContentInfoInterface
    public final void requestPermission() {
        this.info.requestPermission();
    }

    @Override // inputcontent.InputContentInfoInterface
    public final Object unwrap() {
        return this.info;
    }
}
