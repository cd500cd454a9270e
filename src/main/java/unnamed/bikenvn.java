package unnamed;

import java.util.Vector;

final class bikenvn implements MenuAction {

    private int menuId;

    public bikenvn(int menuId) {
        this.menuId = menuId;
    }

    public final void perform() {
        switch (this.menuId) {
            case 1:
                Vector vt = new Vector();
                vt.addElement(new MenuItem((!wapviphack1.hientt ? "Bật" : "Tắt") + " hiện thông tin", new sukien(79)));
                vt.addElement(new MenuItem("Auto Đăng Xuất", new sukien(48)));
                vt.addElement(new MenuItem("Auto ăn bánh mì", new sukien(84)));
                vt.addElement(new MenuItem("Chặn tin nhắn", new bchat(0)));
                vt.addElement(new MenuItem("Auto Đánh", new sukien(9)));
                vt.addElement(new MenuItem("Auto click", new AutoClickAction()));
                vt.addElement(new MenuItem("Hiệu ứng", new sukien(16)));
                vt.addElement(new MenuItem("Speed vs Light", new GaugeMenu()));
                vt.addElement(new MenuItem("CDSHT", new bikenvn(3)));
                vt.addElement(new MenuItem("Top Ten", new bikenvn(4)));
                vt.addElement(new MenuItem("Xem Thông Tin", new bikenvnpro(3)));
                vt.addElement(new MenuItem("Auto Cảm Xúc", new bikenvnpro(4)));
                vt.addElement(new MenuItem("Auto Hành Động", new bikenvnpro(5)));
                vt.addElement(new MenuItem("Nhái chat", new taigame0dnhai(0)));
                MenuScreen.getInstance().show(vt, 1);
                break;
            case 2:
                vt = new Vector();
                vt.addElement(new MenuItem("Chăm sóc smart", new SmartCareAction()));
                vt.addElement(new MenuItem("Auto click", new AutoClickAction()));
                vt.addElement(new MenuItem("Speed vs Light", new GaugeMenu()));
                vt.addElement(new MenuItem("Nhà kho", new WarehouseAction()));
                vt.addElement(new MenuItem("Nhà bếp", new KitchenAction()));
                MenuScreen.getInstance().show(vt, 2);
                break;
            case 3:
                vt = new Vector();
                vt.addElement(new MenuItem("Hack xu ảo", new bikenvnhackxu(false)));
                vt.addElement(new MenuItem("Hack lượng ảo", new bikenvnhackluong(false)));
                vt.addElement(new MenuItem("Hack xèng ảo", new bikenvnhackxeng(false)));
                MenuScreen.getInstance().show(vt, 1);
                break;
            case 4:
                vt = new Vector();
                vt.addElement(new MenuItem("Top Câu Cá", new bikenvn(5)));
                vt.addElement(new MenuItem("Top Cao Thủ", new bikenvnpro(1)));
                vt.addElement(new MenuItem("Top Farm", new bikenvnpro(2)));
                MenuScreen.getInstance().show(vt, 2);
                break;
            default:
                main.GameState.closeMenu();
                GameService.getInstance().sendRequest(2);
                break;
        }
    }
}
