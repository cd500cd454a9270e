package unnamed;

import java.util.Vector;

import javax.microedition.rms.RecordEnumeration;
import javax.microedition.rms.RecordStore;

// 'Chuyển NV': lists the saved accounts; choosing one logs out and logs in with it
final class AccountAction implements MenuAction {
    private String[] account;

    public AccountAction() {
    }

    private AccountAction(String[] account) {
        this.account = account;
    }

    public final void perform() {
        if (account != null) {
            NetClient.getInstance().close();
            Session.getInstance().account.nickname = account[0];
            Session.getInstance().password = account[1];
            Session.getInstance().login();
            return;
        }
        Vector vt = new Vector();
        try {
            RecordStore rs = RecordStore.openRecordStore(FarmBotText.accountListOptions[0], true);
            RecordEnumeration records = rs.enumerateRecords(null, null, false);
            while (records.hasNextElement()) {
                String[] saved = TextUtil.split(new String(records.nextRecord(), "UTF-8"), "\n");
                vt.addElement(new MenuItem(saved[0], new AccountAction(saved)));
            }
            rs.closeRecordStore();
        } catch (Exception e) {
        }
        if (vt.isEmpty()) {
            wapviphack1.showInfo("Chưa có nhân vật nào! Vào " + FarmBotText.accountListOptions[1] + " để thêm.");
            return;
        }
        MenuScreen.getInstance().show(vt, 2);
    }
}
