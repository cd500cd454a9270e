package unnamed;

// The game room's auto seller, one step each call: join the table, then the chosen job
public final class wapviphack2 {
    public static boolean joined;

    public static void auto() {
        if (wapviphack1.tb) {
            return;
        }
        AutoSeller seller = AutoSeller.getInstance();
        if (!joined) {
            joined = true;
            if (wapviphack3.chedo == 2) {
                seller.join(Integer.parseInt(wapviphack3.iphong), Integer.parseInt(wapviphack3.iban), wapviphack3.imk);
            } else {
                seller.step(2, 0);
            }
            return;
        }
        switch (wapviphack3.tudong) {
            case 1:
                seller.step(4, 1);
                break;
            case 2:
                seller.step(5, 1);
                break;
            case 3:
                seller.step(5, wapviphack1.scd == 0 ? 1 : 2);
                break;
            case 4:
                seller.step(4, 2);
                break;
            default:
                seller.step(4, wapviphack1.scd == 0 ? 1 : 2);
        }
    }
}
