/*
 * Base listener holding a fixed reference to the PlayerCore it was given.
 */
package player;

public class PlayerComponentListener {
    public final PlayerCore player;

    public PlayerComponentListener(PlayerCore player) {
        this.player = player;
    }
}
