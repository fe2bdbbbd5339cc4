package media;

import java.util.UUID;

public class MediaConstants {
    public static final UUID UUID_NIL = new UUID(0L, 0L);
}
