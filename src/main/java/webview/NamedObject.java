/*
 * Pairs a name with the ObjectApi it is associated with.
 */
package webview;

public final class NamedObject {
    public final String name;
    public final ObjectApi api;

    public NamedObject(String name, ObjectApi api) {
        this.name = name;
        this.api = api;
    }
}
