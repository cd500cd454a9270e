package unnamed;

final class JewelState {
    public static int jewelCount;

    // The jewel shop's list has come: Auto Jewel joins the main menu
    public static void load(int count) {
        jewelCount = count;
        wapviphack1.showInfo(FarmBotText.autoJewelMessages[25]);
    }
}
