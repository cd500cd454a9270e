package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.Calendar;
import java.util.Vector;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextField;
import javax.microedition.rms.RecordStore;

import main.GameMidlet;
import main.GameState;


public class wapviphack3 extends Thread implements CommandListener {

    public static ByteArrayInputStream bis; public static DataInputStream dis; 
    public static ByteArrayOutputStream bos; public static DataOutputStream dos;

    public static RecordStore rms; //Record setting


    public static Form f, f2, f3, f4, f5, f6, f7, f8, f9;  //form
    public static TextField tphong, tban, tmk, tcuoc, tsk, tskm, tnpc, nnpc, skhu, ekhu, tpknpc, tthuoc, tphao, tdx, tu1, tu2;
    public static Command save, cancel;
    public static String iphong = "36", iban = "10", imk = "";
       public static String ast, bst;
    public static String[] am;
    public static int[] cx;
    public static ChoiceGroup cg1, cg2, cg3, cg4, cg5;
    public static int chedo = 1,tudong = 1;






    public wapviphack3() {
        upRMS();
                 
        //----------------------------------Cài đặt------------------------------------------


        save = new Command("Lưu", Command.OK, 1);
        cancel = new Command("Hủy", Command.EXIT, 1);

    }
  




    public void showSettingsForm(int option) //form setting
    {
          switch(option){
               case 0:
                   wapviphack1.autobkc = !wapviphack1.autobkc;
                   new Thread(this).start();
                   break;
                case 1://cài đặt form

                f = new Form("Cài đặt");
                f.append(cg1 = new ChoiceGroup("• Chế độ:",ChoiceGroup.EXCLUSIVE, new String[]{"Tìm bàn tự do", "Cài bàn sẵn"},new Image[2]));
                f.append(tphong = new TextField("Phòng:", iphong, 3, TextField.NUMERIC));
                f.append(tban = new TextField("Bàn:", iban, 3, TextField.NUMERIC));
                f.append(tmk = new TextField("Mật khẩu (có thể để trống):", imk, 500, TextField.ANY));
                f.append(cg2 = new ChoiceGroup("• Tự động:",ChoiceGroup.EXCLUSIVE, new String[]{"Bán Kim Cương Xanh","Ghép Kim Cương Hy Vọng", "Ghép K.C.H.V + K.C.T","Bán Ngọc Huyền Bí","Bán K.C.X + N.H.B"},new Image[5]));

                f.addCommand(save);
                f.addCommand(cancel);
                f.setCommandListener(this);
                //--------------SET LỰA CHỌN-------------
                if (chedo==1)
                    cg1.setSelectedIndex(0, true);
                if (chedo==2)
                    cg1.setSelectedIndex(1, true);
                if (tudong == 1)
                    cg2.setSelectedIndex(0, true);
                if (tudong == 2)
                    cg2.setSelectedIndex(1, true);
                if (tudong == 3)
                    cg2.setSelectedIndex(2, true);
                if (tudong == 4)
                    cg2.setSelectedIndex(3, true);
                if (tudong == 5)
                    cg2.setSelectedIndex(4, true);
                //--------------------------------------
           Display.getDisplay(GameMidlet.instance).setCurrent(f);
                break;
            case 2:
       wapviphack1.ruong = true;
        wapviphack1.tb = false;
                break;
            case 3:
       wapviphack1.ruong = false;
                       GameController.getInstance().sendCommand(3, 0, 0);
                break;
             case 4://cài đặt tự động cuốc
            f2 = new Form("Cài Đặt Auto Cuốc");
            f2.append(tcuoc = new TextField("Khoảng cách giữa các lần cuốc (giây):", "" + (wapviphack1.tcuoc / 1000L), 500, TextField.NUMERIC));

                f2.addCommand(save);
                f2.addCommand(cancel);
                f2.setCommandListener(this);
                Display.getDisplay(GameMidlet.instance).setCurrent(f2);
                break;
            case 5://cài đặt hồi phục
            f3 = new Form("Cài Đặt Auto Hồi Phục");
            f3.append(tsk = new TextField("Hồi phục khi dưới (%):", "" + wapviphack1.tsk, 3, TextField.NUMERIC));

            f3.addCommand(save);
            f3.addCommand(cancel);
            f3.setCommandListener(this);
                Display.getDisplay(GameMidlet.instance).setCurrent(f3);
                break;
                case 6://cài đặt tự động đánh
            f4 = new Form("Cài Đặt Auto Đánh");
            f4.append(cg3 = new ChoiceGroup("• Tự chuyển mục tiêu:",ChoiceGroup.EXCLUSIVE, new String[]{"Kích hoạt", "Vô hiệu hóa"},new Image[2]));

            f4.addCommand(save);
            f4.addCommand(cancel);
            f4.setCommandListener(this);
            if (wapviphack1.autoNext)
             cg3.setSelectedIndex(0, true);/* Dùng */
            else {
             cg3.setSelectedIndex(1, true);/* Dừng */
            }
                Display.getDisplay(GameMidlet.instance).setCurrent(f4);
                break;
            case 7:
                f5 = new Form("Cài Đặt Săn NPC");
                f5.append(nnpc = new TextField("Danh sách tên NPC:", "" + wapviphack1.nnpc, 1000, TextField.ANY));
                f5.append(cg4 = new ChoiceGroup("• Đánh NPC:",ChoiceGroup.EXCLUSIVE, new String[]{"Tắt", "Đánh nhanh", "Đánh trung bình","Đánh chậm"},new Image[4]));
                f5.append(tnpc = new TextField("Thời gian chuyển khu:", "" + wapviphack1.tnpc, 100, TextField.NUMERIC));
                f5.append(skhu = new TextField("Khu bắt đầu:", ""+wapviphack1.k_min, 100, TextField.NUMERIC));
                f5.append(ekhu = new TextField("Khu kết thúc:", "" + wapviphack1.k_max, 100, TextField.NUMERIC));
                f5.append(cg5 = new ChoiceGroup("• Phạm vi:",ChoiceGroup.EXCLUSIVE, new String[]{"Tất cả các Map","Map hiện tại"},new Image[2]));

                f5.addCommand(save);
                f5.addCommand(cancel);
                f5.setCommandListener(this);
            if (!wapviphack1.pknpc)
             cg4.setSelectedIndex(0, true);
            else if(wapviphack1.tpknpc == 1L)
             cg4.setSelectedIndex(1,true);
            else if(wapviphack1.tpknpc == 100L){
             cg4.setSelectedIndex(2,true);}
            else if(wapviphack1.tpknpc == 500L)
                cg4.setSelectedIndex(3,true);
            if (wapviphack1.msan == 0)
                cg5.setSelectedIndex(0, true);
            if (wapviphack1.msan == 1)
                cg5.setSelectedIndex(1, true);
                Display.getDisplay(GameMidlet.instance).setCurrent(f5);
                break;
            case 8:
                 f6 = new Form("Cài Đặt Auto Dùng Thuốc");
            f6.append(tthuoc = new TextField("Khoảng cách (giây):", "" + (wapviphack1.tthuoc / 1000L), 500, TextField.NUMERIC));

                f6.addCommand(save);
                f6.addCommand(cancel);
                f6.setCommandListener(this);
                Display.getDisplay(GameMidlet.instance).setCurrent(f6);
                break;
            case 9:
                  f7 = new Form("Cài Đặt Auto Dùng Pháo");
                f7.append(tphao = new TextField("Khoảng cách giữa các lần dùng (ms):", "" + wapviphack1.tphao, 500, TextField.NUMERIC));

                    f7.addCommand(save);
                    f7.addCommand(cancel);
                    f7.setCommandListener(this);
                      Display.getDisplay(GameMidlet.instance).setCurrent(f7);
                    break;
            case 10:
                    f8 = new Form("Cài Đặt Đăng Xuất");
                    f8.append(tdx = new TextField("Thời gian:", "" + wapviphack1.o_time, 500, TextField.ANY));
                    f8.append("Mốc thời gian để đăng xuất: giờ:phút:giây\n" +
                            "VD: 23:45:00\n" +
                            "thì khi đến 23 giờ 45 phút sẽ đăng xuất.");

                    f8.addCommand(save);
                    f8.addCommand(cancel);
                    f8.setCommandListener(this);
                     Display.getDisplay(GameMidlet.instance).setCurrent(f8);
                    break;
            case 11:
                    f9 = new Form("Cài Đặt Auto Ăn Bánh Mì");
            f9.append(tskm = new TextField("Ăn khi dưới (%):", "" + wapviphack1.tskm, 3, TextField.NUMERIC));

                f9.addCommand(save);
                f9.addCommand(cancel);
                f9.setCommandListener(this);
                Display.getDisplay(GameMidlet.instance).setCurrent(f9);
                    break;
        }
    }//end form
 public void run() {
        while (wapviphack1.autobkc) {
        wapviphack2.auto();
        wapviphack1.Sleep(100L);
        }
    }

    public void commandAction(Command cm, Displayable da) {
        try {
        //Cài đặt dùng thuốc
        if (cm == save && da == f6) {
        wapviphack1.tthuoc = Long.parseLong(tthuoc.getString()) * 1000L;
        }
         //Cài đặt NPC
      if (cm == save && da == f5){
          if (cg5.isSelected(0))
                wapviphack1.msan = 0;
            else
                wapviphack1.msan = 1;
          if (cg4.isSelected(0))
              wapviphack1.pknpc = false;
          else {
          wapviphack1.pknpc = true;
          if (cg4.isSelected(1))
              wapviphack1.tpknpc = 1L;
          else if (cg4.isSelected(2))
              wapviphack1.tpknpc = 100L;
          else if (cg4.isSelected(3))
              wapviphack1.tpknpc = 500L;
          }
        wapviphack1.tnpc = Long.parseLong(tnpc.getString());
        wapviphack1.nnpc = nnpc.getString();
            wapviphack1.nsnpc = pla(wapviphack1.nnpc,";");
        wapviphack1.khu = wapviphack1.k_min = Integer.parseInt(skhu.getString());
        wapviphack1.k_max = Integer.parseInt(ekhu.getString());
        }
      //Cài đặt auto đánh
      if (cm == save && da == f4)
             if (cg3.isSelected(0))
                wapviphack1.autoNext = true;
            else
                wapviphack1.autoNext = false;
      //Cài đặt hồi phục
        if (cm == save && da == f3)
        wapviphack1.tsk = Byte.parseByte(tsk.getString());
        //Cài đặt ăn bánh mì
        if (cm == save && da == f9)
        wapviphack1.tskm = Byte.parseByte(tskm.getString());
        // Cài đặt tự động cuốc
        if (cm == save && da == f2)
        wapviphack1.tcuoc = Long.parseLong(tcuoc.getString())*1000L;
        //Cài đặt dùng pháo
        if (cm == save && da == f7)
        wapviphack1.tphao = Long.parseLong(tphao.getString());
        //cài đăng xuất
        if (cm == save && da == f8) {
                wapviphack1.o_time = tdx.getString();
                setHT();
                try {
                bos = new ByteArrayOutputStream();
                    dos = new DataOutputStream(bos);
                    dos.writeUTF(wapviphack1.o_time);
                    dos.flush();
                    dos.close();
                    bos.flush();
                    rms = RecordStore.openRecordStore("SetOut", true);
                    byte[] b = bos.toByteArray();
                    bos.close();
                if (rms.getNumRecords() == 0) {
                    rms.addRecord(b, 0, b.length);
                } else {
                    rms.setRecord(1, b, 0, b.length);
                    }
                    rms.closeRecordStore();
                    } catch (Exception e) {
                    }
                Display.getDisplay(GameMidlet.instance).setCurrent(GameState.instance);
                }
        //CÀI ĐẶT TỰ ĐỘNG VÀO ROOM chọn chế độ
        if (cm == save && da == f) {

            iphong = "" + Integer.parseInt(tphong.getString());
            iban = "" + Integer.parseInt(tban.getString());
            imk = tmk.getString();

            if(cg1.isSelected(0))
                chedo = 1;
            if(cg1.isSelected(1))
                chedo = 2;
             if(cg2.isSelected(0))
                tudong = 1;
            if (cg2.isSelected(1))
                tudong = 2;
            if(cg2.isSelected(2))
                tudong = 3;
            if (cg2.isSelected(3))
                tudong = 4;
            if(cg2.isSelected(4))
                tudong = 5;
    }
        } catch (NumberFormatException e) {
            //số không hợp lệ: giữ cài đặt cũ, đọc lại giờ đăng xuất đã lưu
            upRMS();
            Display.getDisplay(GameMidlet.instance).setCurrent(GameState.instance);
            wapviphack1.showInfo("Cài đặt không hợp lệ !");
            return;
        }
            if (cm == cancel) {
            Display.getDisplay(GameMidlet.instance).setCurrent(GameState.instance);
        }
            if (cm == save) {
            Display.getDisplay(GameMidlet.instance).setCurrent(GameState.instance);
            wapviphack1.showInfo("Đã lưu cài đặt !");
        }
    } 

    //đọc mốc thời gian đăng xuất từ RMS
     public void upRMS() {
        wapviphack1.o_time = "23:45:00";
        try {
            rms = RecordStore.openRecordStore("SetOut", true);
              if (rms.getNumRecords() != 0) {
                bis = new ByteArrayInputStream(rms.getRecord(1));
                    dis = new DataInputStream(bis);
                    wapviphack1.o_time = dis.readUTF();
                    dis.close();
                    bis.close();
              }
              rms.closeRecordStore();
            } catch (Exception e) {
            }
            setHT();
    }
             //tách "giờ:phút:giây" thành giờ, phút, giây
             public void setHT() {
            String[] t = pla(wapviphack1.o_time, ":");
            if (t.length < 3) return;
            wapviphack1.o_h = Integer.parseInt(t[0]);
            wapviphack1.o_m = Integer.parseInt(t[1]);
            wapviphack1.o_s = Integer.parseInt(t[2]);
    }
   
    public void autoOut() {
        if (wapviphack1.o_h == 0 && wapviphack1.o_m == 0 && wapviphack1.o_s == 0) return;
            Calendar cl = Calendar.getInstance();
            if (cl.get(Calendar.HOUR_OF_DAY) == wapviphack1.o_h && cl.get(Calendar.MINUTE) >= wapviphack1.o_m && cl.get(Calendar.SECOND) >= wapviphack1.o_s) {
                new LogoutAction().perform();
                wapviphack1.atlo = false;
            }
    }
    //tách chuỗi theo dấu phân cách
    public static String[] pla(String text, String separator) {
        Vector v = new Vector();
         if (!text.endsWith(separator))
         text = text + separator;
         int fromIndex = 0;
         int index = text.indexOf(separator);
         while (index != -1) {
         v.addElement(text.substring(fromIndex, index));
         fromIndex = index + separator.length();
         index = text.indexOf(separator, fromIndex);
        }
         String[] chuoi = new String[v.size()];
         v.copyInto(chuoi);
         return chuoi;
    }

}
