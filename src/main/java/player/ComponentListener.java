/*
 * Player component listener that also implements VideoListener, bound to one PlayerCore.
 */
package player;

import sink.VideoListener;

public class ComponentListener extends PlayerComponentListener implements VideoListener {

    public ComponentListener(PlayerCore player) {
        super(player);
    }
}
