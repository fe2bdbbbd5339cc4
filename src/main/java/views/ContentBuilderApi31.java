/*
 * ContentBuilder backed by the platform ContentInfo.Builder. Each setter forwards straight to that
 * builder, and build() wraps the resulting ContentInfo in a ViewContent.
 */
package views;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

public final class ContentBuilderApi31 implements ContentBuilder {
    public final ContentInfo.Builder builder;

    /**
     * ContentInfo exists only from API 31, so this class must not be loaded on older devices.
     */
    public ContentBuilderApi31(ClipData clip, int source) {
        builder = new ContentInfo.Builder(clip, source);
    }

    @Override
    public void setLinkUri(Uri linkUri) {
        builder.setLinkUri(linkUri);
    }

    @Override
    public void setExtras(Bundle extras) {
        builder.setExtras(extras);
    }

    @Override
    public ViewContent build() {
        return new ViewContent(builder.build());
    }
}
