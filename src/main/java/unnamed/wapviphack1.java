package unnamed;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.Calendar;
import java.util.Random;
import java.util.Vector;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;
import javax.microedition.io.file.FileConnection;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import main.GameMidlet;

public final class wapviphack1 extends Thread {

    
    public boolean draw = false;

    public static wapviphack1 instance;
    public byte load;
    public static int endi;
  
    public static int svx1;
    public static int svx2;
    public char[] hoa = new char[]{'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'I', 'J', 'K', 'L', 'M', 'N', 'O', 'P', 'Q', 'R', 'S', 'T', 'U', 'V', 'W', 'X', 'Y', 'Z'};
    public char[] thuong = new char[]{'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'i', 'j', 'k', 'l', 'm', 'n', 'o', 'p', 'q', 'r', 's', 't', 'u', 'v', 'w', 'x', 'y', 'z'};
    
    public static int k_max;
    public static int k_min;
    public static int az3;
    public static int sMoi;
    public static int ena1;
    public static int ena2;
    public static int nvx;
    public static int nvy;
    public static int pet;
    public static int scoin;
    public static int stype;
    public static int scd;
    
    
    public static int o_h;
    public static int o_m;
    public static int o_s;
    public static int ichuc;
    public static int reMT;
    public static int dem;
    public static int iphao1;
    public static int iphao2;
    public static int iphao3;
    public static int ihon;
    public static int tangqua1;
    public static int tangqua2;
    public static int demPT;
    public static int msan;
    public static int itopen = 5;
    public static int i1gd;
    public static int i3gd;
    public static byte cnab;
    public static byte cnab1;
    public static byte cnab2;
    public static byte st;
    public static byte tsk;
    public static byte tskm;
    public static byte enbi4;
    public static byte zero = 0;
    public static byte i2gd;
    public static String cnas;
    public static String svx3;
    public static boolean ruong;
    public static boolean tb;
    public static boolean autobkc;
    public static boolean autoAn;
    public static boolean autoChucTet;
    public static boolean autoPhao1;
    public static boolean autoPhao2;
    public static boolean autoPhao3;
    public static boolean autoHon;
    public static boolean autoPT;
    public static boolean runPT;
    public static boolean autoHoi;
    public static boolean autoCuoc1;
    public static boolean autoCuoc2;
    public static boolean autoHS;
    public static boolean autoKill;
    public static boolean autoNext;
    public static boolean npc1;
    public static boolean npc2;
    public static boolean npc3;
    public static boolean npc4;
    public static boolean npc5;
    public static boolean sanNPC;
    public static boolean autoThuoc1;
    public static boolean autoThuoc2;
    public static boolean blockChat;
    public static boolean sEffect;
    public static boolean autopet;
    public static boolean atlo;
    public static boolean autoNemT;
    public static boolean pknpc;
    public static boolean hientt;
    public static boolean[] evt = new boolean[8];
    public static boolean[] evsn = new boolean[8];
    public static long tcuoc;
    public static long tnpc;
    public static long tthuoc;
    public static long tphao;
    public static long tpknpc = 100L;
    public static long lPT;
    public static long topen;
    public static long tsnpc;
    public static long ttb;
    public static int[] map ;
    public static int[] evsnx = new int[8];
    public static int khu;
    public Random rd = new Random();
    public static autoav atv;
    public long eTime;
    public static String o_time;
    public static String cauhoi;
    public static String url1;
    public static String url2;
    public static String nnpc ="xuong.kho";
    
    public static wapviphack3 wvh3 = new wapviphack3();
    public static short tlphuthuy;
    public static short monan;
    public static short acx;
    public static short svma;
    public String[] dsCH;
    public String[] dsDA;
    public static StringBuffer dscau = new StringBuffer();

    public static String[] afish = new String[]{
        "http://av.toolsite.example/fish/", "q.php?s=", "s.php?s=", "&k=", "&v=", ".txt"
    };
    public static String[] nsnpc = wapviphack3.pla(nnpc, ";");


    public static Image tranp;

    static {
        // Map ids picked at random when moving to another map
        int[] mapTable = new int[17];
        mapTable[1] = 1; mapTable[2] = 2; mapTable[3] = 3; mapTable[4] = 4;
        mapTable[5] = 5; mapTable[6] = 6; mapTable[7] = 7; mapTable[8] = 8;
        mapTable[9] = 9; mapTable[10] = 11; mapTable[11] = 13; mapTable[12] = 14;
        mapTable[13] = 15; mapTable[14] = 16; mapTable[15] = 17; mapTable[16] = 23;
        
        map = mapTable;
        pknpc = true;
        k_max = 20;
        scoin = 2000;
        stype = 5;
        st = -1;
        tsk = 5;
        tskm = 5;
        cnas = "null";
        autoNext = true;
        npc5 = true;
        npc4 = true;
        npc3 = true;
        npc2 = true;
        npc1 = true;
        blockChat = false;
        tcuoc = 2000L;
        tnpc = 3000L;
        tthuoc = 1000L;
        tphao = 500L;
        atv = new autoav();
    }

    public wapviphack1() {
        khu = 0;
        // Question/answer pairs separated by [br], each holding [ch]...[/ch] and [da]...[/da]
        String[] qa = wapviphack3.pla(readKT("/AutoPhuThuy.clazz"), "[br]");
        dsCH = new String[qa.length];
        dsDA = new String[qa.length];
        for (int i = 0; i < qa.length; ++i) {
            dsCH[i] = tagText(qa[i], "ch");
            dsDA[i] = tagText(qa[i], "da");
        }
        try {
            tranp = Image.createImage("/WapVip/tranp.png");
        } catch (Exception ignored) {
        }
    }

    public static wapviphack1 getInstance() {
        if (instance == null) {
            instance = new wapviphack1();
        }
        return instance;
    }

    public void draw(Graphics g) {
        g.setColor(0xFF0000);
        g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
        if (now() - eTime > 1000L) {
            WorldMap.update((byte) 1);
            eTime = now();
        }
        if (draw) {
            g.drawString("LOAD ID: " + load, 10, 106, Graphics.BOTTOM | Graphics.LEFT);
            g.drawString("MAP ID: " + WorldMap.mapId, 10, 126, Graphics.BOTTOM | Graphics.LEFT);
            g.drawString("Menu: (" + ena1 + " , " + ena2 + ")", 10, 146, Graphics.BOTTOM | Graphics.LEFT);
            g.drawString("Tặng quà: (" + tangqua1 + " , " + tangqua2 + ")", 10, 166, Graphics.BOTTOM | Graphics.LEFT);
            g.drawString("GD: (" + i1gd + " , " + i2gd + " , " + i3gd + ")", 10, 186, Graphics.BOTTOM | Graphics.LEFT);
            g.drawString("Món ăn: " + monan, 10, 206, Graphics.BOTTOM | Graphics.LEFT);
        }
        paint(g);
    }

    public void paint(Graphics g) {
        if (!hientt) {
            return;
        }
        Calendar cal = Calendar.getInstance();
        String timeText = adz(cal.get(Calendar.HOUR) == 0 ? 12 : cal.get(Calendar.HOUR)) + ":" +
                adz(cal.get(Calendar.MINUTE)) + ":" +
                adz(cal.get(Calendar.SECOND)) +
                (cal.get(Calendar.AM_PM) == Calendar.AM ? " AM" : " PM");
        main.GameState.font.drawString(g, timeText, 5, 20, 0);
        if (GameMidlet.player.money[0] > 0) {
            String moneyText = ple(GameMidlet.player.money[0]) + " xu - " + ple(GameMidlet.player.money[2]) + " lượng";
            main.GameState.font.drawString(g, moneyText, 5, 32, 0);
        }
    }
    public static void monan() {
        if (CookPanel.selectedDish > 0) {
            CookPanel.getInstance().refresh();
            svma = CookPanel.selectedDish;
            if (CookPanel.remainingTime <= 0) {
                CookPanel.getInstance().setState(2);
                Sleep(500L);
                InventoryItem target = null;
                Recipe entry = (Recipe) GameData.recipes.elementAt(svma - 1);
                for (int i = 0; i < entry.itemIds.length; ++i) {
                    if (entry.itemIds[i] < 100) {
                        target = CookPanel.findItem(entry.itemIds[i]);
                    } else {
                        target = CookPanel.findFood(entry.itemIds[i]);
                    }
                    if (target == null || target.count < entry.itemCounts[i]) {
                        entry = null;
                        break;
                    }
                }
                if (entry != null) {
                    FoodService.getInstance().cook(svma);
                }
            }
            CookScreen.getInstance().close();
        }
    }

    public static String adz(int value) {
        String re = value + "";
        if (value < 10) {
            re = "0" + value;
        }
        return re;
    }

    public static String ple(long amount) {
        String result = "";
        long chunks = amount / 1000L + 1L;
        for (int i = 0; i < chunks; ++i) {
            if (amount < 1000L) {
                result = amount + result;
                break;
            }
            long remainder = amount % 1000L;
            if (remainder == 0L) {
                result = ".000" + result;
            } else if (remainder < 10L) {
                result = ".00" + remainder + result;
            } else if (remainder < 100L) {
                result = ".0" + remainder + result;
            } else {
                result = "." + remainder + result;
            }
            amount /= 1000L;
        }
        return result;
    }

    public void nhanQua() {
        if (WorldMap.mapId != 0 && WorldMap.mapId != 11) {
            chuyenMap(11);
            Sleep(2000L);
            return;
        }
        if (WorldMap.mapId == 11) {
            chuyenMap(0);
            Sleep(2000L);
        }
        if (WorldMap.mapId == 0) {
            GameService.getInstance().sendChat("chuc mung sinh nhat");
            Sleep(1000L);
        }
    }

    public void run() {
        while (true) {
            autoPT();
            if (autoChucTet) {
                autoChucTet();
            }
            if (autoHon) {
                autoHon();
            }
            autoNhapSL();
            if (atlo) {
                wvh3.autoOut();
            }
            if (autopet) {
                autoDuaPet();
            }
            autoZom();
            if (evt[0]) {
                nhanQua();
            }
            if (evt[5]) {
                autoEv(5);
            }
            if (autoAn) {
                autoAn();
            }
            if (autoHoi) {
                autoHoi();
            }
            if (autoKill) {
                autoFunc(4);
            }
            if (sanNPC) {
                autoSanNPC();
            }
            Sleep(1L);
        }
    }


    public void autoHoi() {
        if (GameMidlet.status.energy < tsk) {
            CommandSender.getInstance().send(25, -1);
            Sleep(300L);
        }
    }

    public void autoAn() {
        if (WorldMap.mapId == 17) {
            return;
        }
        if (GameMidlet.status.energy < tskm) {
            GameMidlet.status.energy = (byte) (GameMidlet.status.energy + 25);
            GameService.getInstance().useItem((short) 5);
            Sleep(300L);
        }
    }

    public void autoNhapSL() {
        int i = 0;
        while (i < evsnx[0] && evsn[0]) {
            CommandSender.getInstance().send(70, -1);
            ++i;
            Sleep(500L);
        }
        evsn[0] = false;
        i = 0;
        while (i < evsnx[1] && evsn[1]) {
            CommandSender.getInstance().sendAction(2000000097, (byte) 0, 0);
            ++i;
            Sleep(500L);
        }
        evsn[1] = false;
        i = 0;
        while (i < evsnx[2] && evsn[2]) {
            CommandSender.getInstance().sendAction(2000000097, (byte) 0, 1);
            ++i;
            Sleep(500L);
        }
        evsn[2] = false;
        i = 0;
        while (i < evsnx[3] && evsn[3]) {
            CommandSender.getInstance().send(53, -1);
            ++i;
            Sleep(500L);
        }
        evsn[3] = false;
        i = 0;
        while (i < evsnx[4] && evsn[4]) {
            CommandSender.getInstance().send(48, -1);
            ++i;
            Sleep(500L);
        }
        evsn[4] = false;
    }

    public void autoHon() {
        Avatar avatar;
        if (reMT == 1 && ActionQueue.target != null) {
            int i = 0;
            while (i < WorldMap.entities.size()) {
                Entity entity = (Entity) WorldMap.entities.elementAt(i);
                if (entity.type != 0) {
                    ++i;
                    continue;
                }
                avatar = (Avatar) entity;
                if (avatar.name.indexOf(Session.getInstance().account.getName()) != -1) {
                    ++i;
                    continue;
                }
                if (avatar.name.indexOf(".") == -1) {
                    GameService.getInstance().doAction(avatar.id, 102);
                    ++dem;
                    if (dem >= ihon) {
                        autoHon = false;
                        dem = 0;
                        return;
                    }
                    Sleep(1000L);
                }
                ++i;
                Sleep(500L);
            }
        }
        if (reMT == 2 && ActionQueue.target != null) {
            GameService.getInstance().doAction(ActionQueue.target.id, 102);
            ++dem;
            if (dem >= ihon) {
                autoHon = false;
                dem = 0;
                return;
            }
            Sleep(1000L);
        }
    }

    public void autoChucTet() {
        if (reMT == 1 && ActionQueue.target != null) {
            int i = 0;
            while (i < WorldMap.entities.size()) {
                Entity entity = (Entity) WorldMap.entities.elementAt(i);
                if (entity.type != 0) {
                    ++i;
                    continue;
                }
                Avatar avatar = (Avatar) entity;
                if (avatar.name.indexOf(Session.getInstance().account.getName()) != -1) {
                    ++i;
                    continue;
                }
                if (avatar.name.indexOf(".") == -1) {
                    CommandSender.getInstance().send(60, avatar.id);
                    ++dem;
                    if (dem >= ichuc) {
                        autoChucTet = false;
                        dem = 0;
                        return;
                    }
                    Sleep(500L);
                }
                ++i;
                Sleep(200L);
            }
        }
        if (reMT == 2 && ActionQueue.target != null) {
            CommandSender.getInstance().send(60, ActionQueue.target.id);
            ++dem;
            if (dem >= ichuc) {
                autoChucTet = false;
                dem = 0;
                return;
            }
            Sleep(500L);
        }
    }

    public void autoDuaPet() {
        try {
            for (int i = 0; i < 6; ++i) {
                Pet petSlot = PetRace.getInstance().pets[i];
                if (petSlot != null && petSlot.bet <= 0 && petSlot.level >= stype) {
                    PetRace.getInstance().pets[i].bet = scoin;
                    CommandSender.getInstance().betPet(petSlot.id, scoin);
                    Sleep(800L);
                }
            }
        } catch (Exception e) {
        }
    }

    public void sByte(byte value) {
        load = value;
        if (value == -24 && WorldMap.mapId >= 13 && WorldMap.mapId <= 16) {
            ++sMoi;
        }

    }

    public void chuyenMap(int mapId) {
        try {
            main.GameState.resetView();
            ActionQueue.clear();
            WorldMap.selectedIndex = -1;
            GameService.getInstance().joinMap(mapId, -1);
            Sleep(2000L);
        } catch (Exception e) {
        }
    }

    public void autoFunc(int num) {
        switch (num) {
            case 1:
                CommandSender.getInstance().send(23, -1);
                Sleep(tcuoc);
                return;
            case 2:
                CommandSender.getInstance().send(24, -1);
                Sleep(tcuoc);
                return;
            case 3:
                CommandSender.getInstance().send(25, -1);
                Sleep(300L);
                return;
            case 4:
                ActionQueue.attack();
                Sleep(2000L);
                return;
            case 5:
                if (ActionQueue.target != null) {
                    CommandSender.getInstance().send(33, ActionQueue.target.id);
                }
                Sleep(tthuoc);
                return;
            case 6:
                if (ActionQueue.target != null) {
                    CommandSender.getInstance().send(34, ActionQueue.target.id);
                }
                Sleep(tthuoc);
                return;
            case 7:
                if (ActionQueue.target != null) {
                    CommandSender.getInstance().send(45, ActionQueue.target.id);
                }
                Sleep(500L);
            default:
        }
    }

    public void autoEv(int num) {
        switch (num) {
            case 5:
                CommandSender.getInstance().send(46, -1);
                Sleep(tphao);
            default:
        }
    }

    public void autoNem(int num) {
        switch (num) {
            case 1:
                CommandSender.getInstance().send(70, -1);
                Sleep(500L);
                return;
            case 2:
                CommandSender.getInstance().sendAction(2000000097, (byte) 0, 0);
                Sleep(500L);
                return;
            case 3:
                CommandSender.getInstance().sendAction(2000000097, (byte) 0, 1);
                return;
            case 4:
                CommandSender.getInstance().send(53, -1);
                Sleep(500L);
                return;
            case 5:
                CommandSender.getInstance().send(48, -1);
                Sleep(500L);
                return;
            default:
        }
    }

    public static void Sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (Exception e) {
        }
    }

    public final void addMainMenuItems(Vector vt) {
        if (WorldMap.mapId == 58) {
            vt.insertElementAt(new MenuItem("" + (!autoPT ? "Bật" : "Tắt") + " Trả Lời Phù Thủy", new sukien(78)), 0);
        }
        if (WorldMap.mapId == 6) {
            vt.insertElementAt(new MenuItem("" + (!autoav.autoav2 ? "Bật" : "Tắt") + " Auto Hỗ Trợ", new sukien(15)), 0);
            vt.insertElementAt(new MenuItem("" + (!autoav.autoav ? "Bật" : "Tắt") + " Auto Anh-Việt", new sukien(14)), 0);
        }
        if (WorldMap.mapId >= 13 && WorldMap.mapId <= 16) {
            vt.insertElementAt(new MenuItem("" + (!PrefetchCache.running ? "Bật" : "Tắt") + " Auto Fish", new PrefetchCache(!PrefetchCache.running)), 0);
            vt.insertElementAt(new MenuItem("Shop Cá", new sukien(56)), 0);
        }
        vt.insertElementAt(new MenuItem("ShopAcc.example", new sukien(51)), 2);
        vt.insertElementAt(new MenuItem("Menu Event", new bikenvnfq()), 0);
    }

    public final void addEventMenuItems(Vector vt) {
        vt.addElement(new MenuItem("" + (!evsn[0] ? "Bật" : "Tắt") + " auto nấu thuốc", new sukien(80)));
        vt.addElement(new MenuItem("" + (!evsn[1] ? "Bật" : "Tắt") + " auto đưa thuốc", new sukien(81)));
        vt.addElement(new MenuItem("" + (!evsn[2] ? "Bật" : "Tắt") + " auto tái tạo thuốc", new sukien(82)));
        vt.addElement(new MenuItem("" + (!evsn[3] ? "Bật" : "Tắt") + " auto đốt pháo xu", new sukien(83)));
        vt.addElement(new MenuItem("" + (!evsn[4] ? "Bật" : "Tắt") + " auto đốt pháo lượng", new sukien(91)));
    }

    public final void mpet(Vector vt) {
        vt.addElement(new MenuItem("Auto đua Pet", new sukien(27)));
    }

    public static void check(String msg) {
    	if(msg.indexOf("Bạn không đủ") != -1 || msg.indexOf("Bạn cần") != -1 || msg.indexOf("Bạn đã hết") != -1 || msg.indexOf("Bạn đã nhận") != -1 || msg.indexOf("Bạn phải có") != -1){
            evt = new boolean[8];
            evsn = new boolean[8];
            autoNemT = false;
    	}
        if (msg.indexOf("mừng bạn đã") != -1 && WorldMap.mapId == 58) {
            ++demPT;
            ActionQueue.getInstance().showNotice("Đã trả lời đúng " + demPT + " câu.");
            ttb = now();
        }
        if (msg.indexOf("Đã hết giờ đặt cược") != -1 || autoHon && msg.indexOf("yên tĩnh") != -1) {
            return;
        }
        if (msg.indexOf("Có lỗi xảy ra") != -1 && autobkc) {
            AutoSeller.getInstance().retry();
            return;
        }
        if ((msg.indexOf("Bạn phải có 3 viên kim cương xanh") != -1 && wapviphack3.tudong == 3 || msg.indexOf("Bạn đã hết kim cương xanh") != -1 && wapviphack3.tudong == 5) && autobkc) {
            scd = 1;
            return;
        }
        if ((msg.indexOf("Bạn đã hết ngọc") != -1 && wapviphack3.tudong >= 4 || (msg.indexOf("Bạn phải có 3 viên kim cương hy vọng") != -1 && wapviphack3.tudong == 3) || (msg.indexOf("Bạn phải có 3 viên kim cương xanh") != -1 && wapviphack3.tudong == 2) || (msg.indexOf("Bạn đã hết kim cương xanh") != -1 && wapviphack3.tudong == 1))
        		&& autobkc) {
            scd = 0;
            if (tb) {
                return;
            }
            if (wapviphack3.tudong == 1) {
            	MenuBuilder.showMenu("Vào lại!", "Đã bán hết kim cương xanh.\nBạn có muốn vào chơi tiếp không?", new sukien(59));
            } else if (wapviphack3.tudong == 4) {
                MenuBuilder.showMenu("Vào lại!", "Đã bán hết ngọc huyền bí.\nBạn có muốn vào chơi tiếp không?", new sukien(59));
            } else if (wapviphack3.tudong == 5) {
                MenuBuilder.showMenu("Vào lại!", "Đã bán hết K.C.X và N.H.B.\nBạn có muốn vào chơi tiếp không?", new sukien(59));
            } else {
                MenuBuilder.showMenu("Vào lại!", "Đã ghép kim cương.\nBạn có muốn vào chơi tiếp không?", new sukien(59));
            }
            tb = true;
            return;
        }
        if (msg.indexOf("Hàng trong kho") != -1 && autobkc) {
            return;
        }
        if (msg.indexOf("Bạn không còn cá") != -1 && PrefetchCache.running) {
            return;
        }
        if (msg.indexOf("Bạn cần thuốc") != -1) {
            autoThuoc2 = false;
            autoThuoc1 = false;
        }
        main.GameState.showInfo(msg);
    }

    public final boolean blchat(String message) {
        if (!blockChat) {
            return false;
        }
        String lowerMsg = cv(message);
        new bchat(-1);
        String[] blocked = new String[bchat.dsTu.length + bchat.dsTu2.length];
        int i;
        for (i = 0; i < bchat.dsTu.length; ++i) {
            blocked[i] = bchat.dsTu[i];
        }
        for (i = 0; i < bchat.dsTu2.length; ++i) {
            blocked[bchat.dsTu.length + i] = bchat.dsTu2[i];
        }
        i = 0;
        for (int j = 0; j < blocked.length; ++j) {
            if (lowerMsg.indexOf(blocked[j]) == -1) continue;
            ++i;
        }
        if (i != 0) {
            return true;
        }
        return false;
    }

    public final boolean cchat(String message) {
        String lower = cv(message);
        if (lower.indexOf(".pro") != -1 || lower.indexOf(". pro") != -1
                || lower.indexOf("zing4u") != -1) {
            return true;
        }
        if (lower.length() == 1) {
            return false;
        }
        // "k<number>" switches to that zone of the current map
        int number = 0;
        if (numC(lower.substring(1, lower.length()))) {
            number = Integer.parseInt(lower.substring(1, lower.length()));
            if (lower.charAt(0) == 'k') {
                GameService.getInstance().joinMap(WorldMap.mapId, number);
                return true;
            }
            return false;
        }
        return false;
    }

    public boolean numC(String str) {
        try {
            Integer.parseInt(str);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public final String cv(String input) {
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < input.length(); ++i) {
            char upper = input.charAt(i);
            int idx = -1;
            for (int j = 0; j < hoa.length; ++j) {
                if (upper != hoa[j]) continue;
                idx = j;
            }
            if (idx != -1) {
                buffer.append(thuong[idx]);
                continue;
            }
            buffer.append(upper);
        }
        return buffer.toString();
    }

    public static String statusText(boolean flag) {
        if (flag) {
            return "Đã kích hoạt ";
        }
        return "Đã vô hiệu hóa ";
    }

    public static void showInfo(String msg) {
        main.GameState.showInfo(msg);
    }

    public static void mCheck(String msg) {
        if (msg.indexOf("Bạn đã bị biến thành zombie") != -1) {
            if (evt[3]) {
                CommandSender.getInstance().send(57, -1);
            }
            if (evt[4]) {
                CommandSender.getInstance().send(58, -1);
            }
        }
    }

    public void autoSanNPC() {
        if (!sanNPC) {
            return;
        }
        if (NetClient.getInstance().isConnected()) {
            Avatar av;
            int i = 0;
            while (i < WorldMap.entities.size()) {
                Entity entity = (Entity) WorldMap.entities.elementAt(i);
                if (entity.type != 0) {
                    ++i;
                    continue;
                }
                av = (Avatar) entity;
                if (c_dsnpc(av.name)) {
                    if (now() - tsnpc > 30000L) {
                        ActionQueue.getInstance().showNotice("Đã tìm thấy NPC trong khu vực hiện tại.");
                        tsnpc = now();
                        ttb = now();
                    }
                    if (pknpc && GameMidlet.status.energy >= 5) {
                        CommandSender.getInstance().sendAction(av.id, (byte) 0, 0);
                        Sleep(tpknpc);
                    }
                    return;
                }
                ++i;
            }
            if (khu <= k_max) {
                GameService.getInstance().sendChat("k" + khu);
                ++khu;
                tsnpc = now() - 29000L;
            } else {
                if (msan == 0) {
                    chuyenMap(map[rd.nextInt(map.length)]);
                }
                khu = k_min;
            }
        } else {
            // Log in again and go to a random map
            while (!NetClient.getInstance().isConnected()) {
                LoginScreen.getInstance().show();
                Sleep(2000L);
                ActionQueue.reset();
                Sleep(5000L);
                Session.getInstance().login();
                GameScreen.getInstance().mode = 5;
                CommandSender.getInstance().request(9);
                showInfo("Xin chờ giây lát...");
                Sleep(3000L);
                GameService.getInstance().joinMap(map[rd.nextInt(map.length)], -1);
            }
        }
        Sleep(tnpc);
    }

    public static boolean c_dsnpc(String name) {
        for (int i = 0; i < nsnpc.length; ++i) {
            if (name.indexOf(nsnpc[i]) != -1) {
                return true;
            }
        }
        return false;
    }

    public static void Char(Vector vt) {
    }

    public void autoZom() {
        if (!evt[1] && !evt[2]) {
            return;
        }
        int i = 0;
        while (i < WorldMap.entities.size()) {
            Entity entity = (Entity) WorldMap.entities.elementAt(i);
            if (entity.type != 0) {
                ++i;
                continue;
            }
            Avatar av = (Avatar) entity;
            if (av.name.indexOf(Session.getInstance().account.getName()) != -1) {
                ++i;
                continue;
            }
            if (evt[1] && av.name.indexOf(".") == -1) {
                CommandSender.getInstance().send(55, av.id);
                Sleep(1000L);
            }
            if (evt[2] && av.name.indexOf(".") == -1) {
                CommandSender.getInstance().send(56, av.id);
                Sleep(1000L);
            }
            ++i;
            Sleep(500L);
        }
    }

    public static void drawPet(Graphics g) {
    }



    public static String url() {
        String re = "http://sv1.toolhost.example/avatar/";
        if (GameMidlet.player != null) {
            re = re + GameMidlet.player.name;
        } else {
            re = re + Session.getInstance().account.getName();
        }
        return re + "/";
    }

    public boolean cPhuThuy(String question, NpcDialog data) {
        if (!autoPT) {
            return false;
        }
        for (int i = 0; i < dsCH.length; ++i) {
            if (question.indexOf(dsCH[i]) != -1) {
                CommandSender.getInstance().sendText(6, (byte) 0, dsDA[i]);
                runPT = false;
                return true;
            }
        }
        CommandSender.getInstance().sendText(6, (byte) 0, " ");
        runPT = false;
        http("http://collector.example/save.php?s=" + autoav.cvTelex(question));
        return true;
    }

    public static void lpt(String playerName, String chatMsg) {
        if (!autoPT) {
            return;
        }
        if (playerName.indexOf("bac.thay.phu.thuy") != -1 && chatMsg.indexOf("chơi bắt đầu") != -1) {
            runPT = true;
        }
    }

    public void autoPT() {
        if (!autoPT) {
            return;
        }
        if (runPT && WorldMap.mapId == 58) {
            for (short i = 4; i < 10; ++i) {
                CommandSender.getInstance().selectSlot(i);
            }
            runPT = false;
            return;
        }
    }

    public void saveFile(String data) {
        try {
            FileConnection file = (FileConnection) Connector.open("file:///C:/Data/Images/cauhoi.txt");
            if (!file.exists()) {
                file.create();
            }
            file.truncate(0);
            OutputStream os = file.openOutputStream();
            byte[] bytes = data.getBytes("UTF-8");
            os.write(bytes, 0, bytes.length);
            os.close();
            file.close();
        } catch (Exception ignored) {
        }
    }

    public final String readKT(String resourcePath) {
        try {
            InputStream is = getClass().getResourceAsStream(resourcePath);
            byte[] buffer = new byte[is.available()];
            is.read(buffer);
            is.close();
            return new String(buffer, "UTF-8");
        } catch (Exception e) {
            return null;
        }
    }

    public static String tagText(String source, String tag) {
        String[] tags = new String[]{
                "[" + tag + "]",
                "[/" + tag + "]"
        };
        return source.substring(source.indexOf(tags[0]) + tags[0].length(), source.indexOf(tags[1]));
    }

    public static long now() {
        return System.currentTimeMillis();
    }

    public static void chuchay(Graphics g) {
        if (now() - ttb > 2000L) {
            return;
        }
        int count = main.GameState.screenWidth / 20;
        for (int i = 0; i < count; ++i) {
            g.drawImage(tranp, 20 * i, 0, Graphics.TOP | Graphics.LEFT);
        }
    }

    public static String http(String urlStr) {
        String result = "[error]";
        try {
            HttpConnection conn = (HttpConnection) Connector.open(urlStr);
            int code = conn.getResponseCode();
            if (code != HttpConnection.HTTP_OK) {
                conn.close();
                throw new Exception("[error]");
            }
            InputStream in = conn.openInputStream();
            StringBuffer sb = new StringBuffer();
            int ch;
            while ((ch = in.read()) != -1) {
                sb.append((char) ch);
            }
            result = sb.toString();
            in.close();
            conn.close();
            return result;
        } catch (Exception e) {
            return e.toString();
        }
    }
}
