/*
 * ContentBuilder that keeps the clip, source, link URI and extras in its own fields.
 * ViewContent.performReceiveContent later reads the clip back from it.
 */
package views;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

public final class ContentBuilderLegacy implements ContentBuilder {
    public final ClipData clip;
    public final int source;
    public Uri linkUri;
    public Bundle extras;

    public ContentBuilderLegacy(ClipData clip, int source) {
        this.clip = clip;
        this.source = source;
    }

    @Override
    public void setLinkUri(Uri linkUri) {
        this.linkUri = linkUri;
    }

    @Override
    public void setExtras(Bundle extras) {
        this.extras = extras;
    }

    @Override
    public ViewContent build() {
        // The builder itself becomes the content object. Setters called after build() therefore
        // still change what the returned ViewContent holds.
        return new ViewContent(this);
    }
}
