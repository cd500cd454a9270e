package unnamed;

final class bchat implements MenuAction {
    // Blocked words, lower case: links and ads, then rude words
    public static String[] dsTu = new String[]{"http", "www.", ".com", ".pro", "zing4u", "wap."};
    public static String[] dsTu2 = new String[]{"dm", "dcm", "vcl", "clgt", "cmm"};

    private int option;

    public bchat(int option) {
        this.option = option;
    }

    public final void perform() {
        if (option == 0) {
            wapviphack1.blockChat = !wapviphack1.blockChat;
            wapviphack1.showInfo(wapviphack1.statusText(wapviphack1.blockChat) + "chặn tin nhắn");
        }
    }
}
