package unnamed;

import com.nokia.mid.ui.DeviceControl;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Gauge;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.ItemStateListener;

import main.GameMidlet;
import main.GameState;

public final class GaugeMenu implements MenuAction, CommandListener, ItemStateListener {
    private static int lightLevel = 50;
    private final Form form = new Form(FarmBotText.speedModOptions[1]);
    private final Command okCommand = new Command(FarmBotText.dialogButtons[1], Command.OK, 1);
    private final Command cancelCommand = new Command(FarmBotText.dialogButtons[4], Command.BACK, 1);
    private Gauge speedGauge;
    private Gauge level1Gauge;
    private Gauge level2Gauge;
    private int gaugeValue;

    public GaugeMenu() {
        gaugeValue = (int) (100L - MenuBuilder.speed);
        speedGauge = new Gauge(FarmBotText.speedModOptions[2] + " (" + gaugeValue + "%)", true, 100, gaugeValue);
        level1Gauge = new Gauge(FarmBotText.speedModOptions[3] + " level 1", true, 10, lightLevel / 10);
        level2Gauge = new Gauge(FarmBotText.speedModOptions[3] + " level 2", true, 100, lightLevel);
        form.append(speedGauge);
        form.append(level1Gauge);
        form.append(level2Gauge);
        form.addCommand(okCommand);
        form.addCommand(cancelCommand);
        form.setCommandListener(this);
        form.setItemStateListener(this);
    }

    public final void commandAction(Command command, Displayable displayable) {
        if (displayable == form && command == okCommand) {
            int value = speedGauge.getValue();
            String property = System.getProperty("microedition.platform");
            if (gaugeValue == value || property.equals("MicroEmulator") || property.equals("j2me_SUN")) {
                MenuBuilder.speed = 100 - value;
                MathUtil.saveRecord(
                        FarmBotText.speedModOptions[0],
                        Long.toString(MenuBuilder.speed));
            }
        }
        Display.getDisplay(GameMidlet.instance).setCurrent(GameState.canvas);
    }

    public final void perform() {
        Display.getDisplay(GameMidlet.instance).setCurrent(form);
    }

    public final void itemStateChanged(Item item) {
        if (item == speedGauge) {
            gaugeValue = speedGauge.getValue();
            return;
        }
        if (item == level1Gauge || item == level2Gauge) {
            try {
                Class.forName("com.nokia.mid.ui.DeviceControl");
            } catch (ClassNotFoundException e) {
                Alert alert = new Alert(
                        "Lỗi!",
                        "Chức năng chỉnh ánh sáng màn hình chỉ áp dụng cho điện thoại Nokia!",
                        null,
                        AlertType.ERROR);
                alert.setTimeout(Alert.FOREVER);
                Display.getDisplay(GameMidlet.instance).setCurrent(alert);
                return;
            }
            if (item == level1Gauge) {
                lightLevel = level1Gauge.getValue() * 10;
                level2Gauge.setValue(lightLevel);
            }
            if (item == level2Gauge) {
                lightLevel = level2Gauge.getValue();
                level1Gauge.setValue(lightLevel / 10);
            }
            DeviceControl.setLights(0, lightLevel);
        }
    }

    public static void setSpeed(long speed) {
        MenuBuilder.speed = speed;
        MathUtil.saveRecord(FarmBotText.speedModOptions[0], Long.toString(MenuBuilder.speed));
    }
}
