package unnamed;

final class bikenvnnh implements Runnable, MenuAction  {

    public void perform() {
        new Thread(this).start();
    }

    public void run() {
        wapviphack1.showInfo("[HelperTool] Đã kích hoạt auto Nấu Thuốc + Góp Thuốc");
        Sleep(5000);
        while (true) {
            for (int i = 0; i < 55; i++) {
                GameService.getInstance().sendItemRequest(70, -1);
                GameService.getInstance().useItem(2000000015, (byte) 0, 0);
            }
            Sleep(300000); //1000 * 60 * 5 = 5m
        }
    }

    public static void Sleep(long s) {
        try {
            Thread.sleep(s);
        } catch (Exception e) {
        }
    }

    public static void del(int id) {
        GameService.getInstance().removeItem(id, 1);
        System.out.println("Del Item " + id);
    }

}
