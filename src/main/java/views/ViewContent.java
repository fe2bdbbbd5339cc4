/*
 * Wraps either a platform ContentInfo or a ContentBuilderLegacy and delivers it to a View.
 * performReceiveContent takes the platform path for ContentInfo; otherwise it pastes into a
 * TextView's editable text.
 */
package views;

import android.text.Editable;
import android.text.Selection;
import android.view.ContentInfo;
import android.view.View;
import android.widget.TextView;

public final class ViewContent {
    public final Object content;

    public ViewContent(Object content) {
        this.content = content;
    }

    public static ViewContent performReceiveContent(View v, ViewContent p) {
        if (p.content instanceof ContentInfo) {
            ContentInfo rest = v.performReceiveContent((ContentInfo) p.content);
            // The platform returns the part it did not consume. A null result means everything was
            // consumed, and that null is passed through.
            return rest == null ? null : new ViewContent(rest);
        }
        Editable text = v instanceof TextView ? ((TextView) v).getEditableText() : null;
        // A view without editable text cannot take the content, so the whole payload comes back as
        // unconsumed.
        if (text == null) {
            return p;
        }
        // Only the first clip item is inserted, coerced to text. Non-ContentInfo content must be a
        // ContentBuilderLegacy, or this cast throws.
        CharSequence item = ((ContentBuilderLegacy) p.content).clip.getItemAt(0).coerceToText(v.getContext());
        // With no selection the offsets are -1 and clamp to 0, so text goes in at the start.
        // Taking min and max handles a backward selection: start 5 and end 2 replaces 2..5.
        int a = Math.max(0, Selection.getSelectionStart(text));
        int b = Math.max(0, Selection.getSelectionEnd(text));
        text.replace(Math.min(a, b), Math.max(a, b), item);
        return null;
    }
}
