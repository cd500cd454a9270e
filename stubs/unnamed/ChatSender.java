// Stand-in for the game client's chat sender (host): says a line in the map's chat.
package unnamed;

import main.GameMidlet;

public class ChatSender {
    private static ChatSender instance;

    public static ChatSender getInstance() {
        if (instance == null) {
            instance = new ChatSender();
        }
        return instance;
    }

    public void send(String text) {
        if (text.trim().length() == 0) {
            return;
        }
        if (GameMidlet.player != null) {
            GameMidlet.player.bubble = new TextBubble(100, text, (byte) 0);
        }
        GameService.getInstance().sendChat(text);
    }
}
