/*
 * Interface for building a ViewContent: callers set a link URI and extras, then call build().
 */
package views;

import android.net.Uri;
import android.os.Bundle;

public interface ContentBuilder {
    void setLinkUri(Uri linkUri);

    void setExtras(Bundle extras);

    ViewContent build();
}
