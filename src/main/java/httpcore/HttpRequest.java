/*
 * Immutable request built from a ShareHelper's fields: URL, method, header pairs, body and tags.
 */
package httpcore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class HttpRequest {
    public final HttpUrl url;
    public final String method;
    public final List<String> headers;
    public final common.RequestBody body;
    public final Map<Object, Object> tags;

    public HttpRequest(share.ShareHelper b) {
        // Each field is cast from the helper, so a value of another type throws
        // ClassCastException.
        this.url = (HttpUrl) b.primary;
        this.method = (String) b.secondary;
        // Headers and tags are copied into unmodifiable collections, so later changes to the
        // builder do not leak in.
        this.headers = Collections.unmodifiableList(new ArrayList<>(((http.HeadersBuilder) b.extra).namesAndValues));
        this.body = (common.RequestBody) b.queue;
        this.tags = Collections.unmodifiableMap(new HashMap<Object, Object>((Map) b.config));
    }
}
