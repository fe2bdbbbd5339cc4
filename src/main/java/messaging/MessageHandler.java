/*
 * Callback interface that receives an incoming message along with a Reply object for answering it.
 */
package messaging;

import channel.Reply;

public interface MessageHandler {
    void onMessage(Object message, Reply reply);
}
