package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;

import main.GameMidlet;
import main.GameState;

public final class MenuBuilder {
    public static final byte gameMode = GameMidlet.mode;
    public static final String gameVersion = GameMidlet.version;
    public static final byte[] encodedData = {
            54, 56, 55, 52, 55, 52, 55, 48, 51, 65,
            50, 70, 50, 70, 55, 55, 54, 49, 55, 48,
            55, 54, 54, 69, 50, 69, 54, 68, 54, 70,
            54, 50, 54, 57, 50, 70
    };
    private static boolean initialized = false;
    public static long speed;
    private static String cachedKey;

    static {
        speed = 50L;
        String saved = MathUtil.loadRecord(FarmBotText.speedModOptions[0]);
        if (saved != null) {
            try {
                speed = Long.parseLong(saved);
            } catch (NumberFormatException e) {
                ItemDatabase.deleteRecord(FarmBotText.speedModOptions[0]);
            }
        }
    }

    public static void addMainMenuItems(Vector vector) {
        vector.insertElementAt(new MenuItem(FarmBotText.utilityMenuTitles[0][0], new FarmMenuAction()), 0);
        vector.insertElementAt(new MenuItem("Menu Vip", new bikenvn(1)), 1);
        vector.insertElementAt(new MenuItem("Auto Troll", new bikenxman(1)), 2);
        vector.insertElementAt(new MenuItem(FarmBotText.utilityMenuTitles[0][1], new FarmListAction()), 3);
        vector.insertElementAt(new MenuItem(FarmBotText.utilityMenuTitles[0][2], new FarmSettingsAction()), 4);
        vector.insertElementAt(new MenuItem(FarmBotText.logoutLabel, new LogoutAction()), vector.size() - 1);
        vector.insertElementAt(new MenuItem(FarmBotText.accountListOptions[2], new AccountAction()), vector.size() - 1);
        ExtraMenu.addMenuItems(vector);
        if (WorldMap.mapId == 3 || WorldMap.mapId == 5) {
            vector.insertElementAt(new MenuItem(FarmBotText.feedCommandLabel, new FeedAction(false)), 0);
        }
        if (WorldMap.mapId == 23 && JewelState.jewelCount != 0) {
            vector.insertElementAt(new MenuItem(FarmBotText.autoJewelMessages[0], new AutoJewelAction(1)), 0);
        }
        if (WorldMap.mapId == 25) {
            vector.insertElementAt(new MenuItem(FarmBotText.mainMenuTitles[1][2], new KitchenAction()), 1);
            vector.insertElementAt(new MenuItem(FarmBotText.mainMenuTitles[1][0], new MenuGroupAction()), 2);
            if (SmartAutoScreen.available) {
                vector.insertElementAt(
                        new MenuItem(FarmBotText.dialogButtons[6] + " " + FarmBotText.smartAutoSettings[1],
                                new SmartAutoScreen(false)), 0);
            }
        }
        wapviphack1.getInstance().addMainMenuItems(vector);
    }

    public static void addSecondMenuItems(Vector vector) {
        vector.insertElementAt(new MenuItem(FarmBotText.mainMenuTitles[0][3], new bikenvn(2)), 0);
        vector.insertElementAt(new MenuItem(FarmBotText.mainMenuTitles[0][0], new MainMenuAction()), 1);
        vector.insertElementAt(new MenuItem(FarmBotText.mainMenuTitles[0][1], new SecondaryMenuAction()), 2);
        vector.insertElementAt(new MenuItem(FarmBotText.mainMenuTitles[1][0], new MenuGroupAction()), 3);
        vector.insertElementAt(new MenuItem(FarmBotText.smartAutoSettings[1], new SmartAutoAction()), 4);
        vector.insertElementAt(new MenuItem(FarmBotText.logoutLabel, new LogoutAction()), 5);
        vector.addElement(new MenuItem(FarmBotText.accountListOptions[2], new AccountAction()));
    }

    public static void addThirdMenuItems(Vector vector) {
        vector.insertElementAt(new MenuItem(FarmBotText.accountListOptions[1], new AccountListAction()), 0);
        vector.insertElementAt(new MenuItem(FarmBotText.accountListOptions[2], new AccountAction()), 1);
        vector.insertElementAt(new MenuItem(FarmBotText.speedModOptions[1], new GaugeMenu()), 2);
        if (SmartAutoScreen.available) {
            vector.insertElementAt(
                    new MenuItem(FarmBotText.dialogButtons[6] + " " + FarmBotText.smartAutoSettings[1],
                            new SmartAutoScreen(false)), 0);
        }
    }

    public static void addFourthMenuItems(Vector vector) {
        vector.insertElementAt(new MenuItem(FarmBotText.utilityMenuTitles[1][3], new FarmTaskAction((byte) 1)), 0);
        vector.insertElementAt(new MenuItem(FarmBotText.accountListOptions[2], new AccountAction()), 1);
        if (SmartAutoScreen.available) {
            vector.insertElementAt(
                    new MenuItem(FarmBotText.dialogButtons[6] + " " + FarmBotText.smartAutoSettings[1],
                            new SmartAutoScreen(false)), 0);
        }
    }

    public static String getTitle() {
        if (cachedKey == null) {
            ResourcePack.open(Strings.keyResources);
            String key = ResourcePack.getString(FarmBotText.lineBreakPair[1]);
            SmartAutoScreen.key = key;
            cachedKey = key;
            SmartAutoScreen.keyParts = TextUtil.split(key, FarmBotText.lineBreakPair[0]);
            SmartAutoScreen.keyParts[2] = TextUtil.replace("modsite.example", DeviceInfo.getId().substring(0, 7), "");
            ResourcePack.close();
        }
        return "AvatarQ 250 V8 by Modder - modsite.example";
    }

    public static void showMenu(String label, String title, MenuAction handler) {
        Vector vector = new Vector();
        vector.addElement(new MenuItem(label, handler));
        vector.addElement(GameState.cancelItem);
        GameState.showMenu(title, vector);
    }

    public static void showForm(Form form, CommandListener listener) {
        form.addCommand(wapviphack3.save);
        form.addCommand(wapviphack3.cancel);
        form.setCommandListener(listener);
        Display.getDisplay(GameMidlet.instance).setCurrent(form);
    }

    public static void initModule() {
        if (initialized) {
            return;
        }
        new IntroScreen().show();
        initialized = true;
    }

    public static void showPanel(boolean isActive) {
        new PanelDialog(isActive).show();
    }

    public static void add(String label, String title, MenuAction handler) {
        Vector vector = new Vector();
        vector.addElement(GameState.cancelItem);
        vector.addElement(new MenuItem(label, handler));
        GameState.showMenu(title, vector);
    }

    public static void add2(String title, String label1, MenuAction handler1, String label2, MenuAction handler2) {
        Vector vector = new Vector();
        vector.addElement(new MenuItem(label1, handler1));
        vector.addElement(GameState.cancelItem);
        vector.addElement(new MenuItem(label2, handler2));
        GameState.showMenu(title, vector);
    }
}
