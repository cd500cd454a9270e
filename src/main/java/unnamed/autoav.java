package unnamed;

import java.io.InputStream;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;

public final class autoav {

    public static boolean autoav = true;
    public static boolean autoav2 = false;
    private static int demtv;
    private static int demta;
    public static String cv1[] = {"á", "à", "ả", "ã", "ạ",
    "ă", "ắ", "ằ", "ẳ", "ẵ", "ặ",
    "â", "ấ", "ầ", "ẩ", "ẫ", "ậ",
    "đ",
    "é", "è", "ẻ", "ẽ", "ẹ",
    "ê", "ế", "ề", "ể", "ễ", "ệ",
    "í", "ì", "ỉ", "ĩ", "ị",
    "ó", "ò", "ỏ", "õ", "ọ",
    "ô", "ố", "ồ", "ổ", "ỗ", "ộ",
    "ơ", "ớ", "ờ", "ở", "ỡ", "ợ",
    "ú", "ù", "ủ", "ũ", "ụ",
    "ư", "ứ", "ừ", "ử", "ữ", "ự",
    "ý", "ỳ", "ỷ", "ỹ", "ỵ"," "};
    public static String cv2[] = {"as", "af", "ar", "ax", "aj",
    "aw", "aws", "awf", "awr", "awx", "awj",
    "aa", "aas", "aaf", "aar", "aax", "aaj",
    "dd",
    "es", "ef", "er", "ex", "ej",
    "ee", "ees", "eef", "eer", "eex", "eej",
    "is", "if", "ir", "ix", "ij",
    "os", "of", "or", "ox", "oj",
    "oo", "oos", "oof", "oor", "oox", "ooj",
    "ow", "ows", "owf", "owr", "owx", "owj",
    "us", "uf", "ur", "ux", "uj",
    "uw", "uws", "uwf", "uwr", "uwx", "uwj",
    "ys", "yf", "yr", "yx", "yj","$"};
    private static String charsFrom = "đùúủũụừứửữựèéẻẽẹềếểễệòóỏõọồốổỗộờớởỡợàáảãạầấẩẫậằắẳẵặìíỉĩịưêôơâăỳýỷỹỵ";
    private static String charsTo =   "duuuuuuuuuueeeeeeeeeeoooooooooooooooaaaaaaaaaaaaaaaiiiiiueooaayyyyy";

    private static String lastQuery    = "avatarAV";

    // Counts answered quiz questions and posts answers looked up from the answer server.
    public static void handleChat(String nk, String text) {
        try{
            if (nk.indexOf("co.giao") != -1 && autoav || autoav2)
            {

                if (text.indexOf(PlayerScreen.getInstance().player.getName()) != -1 ) {
                    if (nk.indexOf("tieng.anh") != -1) {
                        demta++;
                        ActionQueue.getInstance().showInfo("Bạn trả lời được " + demta + " câu tiếng Anh!");
                        wapviphack1.ttb = wapviphack1.now();
                    }
                    if (nk.indexOf("tieng.viet") != -1)
                    {
                        demtv++;
                        ActionQueue.getInstance().showInfo("Bạn trả lời được " + demtv + " câu tiếng Việt!");
                        wapviphack1.ttb = wapviphack1.now();

                    }
                }


                int dau = -1;
                String text2 = text;
                String thanhtitle = " ";
                while (text2.indexOf(thanhtitle) != -1) {
                    dau = text2.indexOf(thanhtitle);
                    text2 = text2.substring(dau + 1);
                }

                text2 = normalize(text2);


                dau = text.indexOf("-");
                int capdau = text.indexOf("...");
                int dacay = normalize(text).indexOf("dapan");

                if (dau != -1) {
                    lastQuery = normalize(text.substring(0, dau));
                    String answer = fetchAnswer(lastQuery);
                    if (answer != null) {
                        if (autoav2) ChatSender.getInstance().send("("+ answer +")");
                        else ChatSender.getInstance().send(answer);
                    }
                }
                if (capdau != -1) {
                    lastQuery = normalize(text.substring(0,10));
                    String answer = fetchAnswer(lastQuery);
                    if (answer != null) {
                        if (autoav2) ChatSender.getInstance().send("("+ answer +")");
                        else ChatSender.getInstance().send(answer);
                    }
                }
                if (dacay != -1) {
                    text2 = saveAnswer(lastQuery, text2 );

                    while (text2.charAt(0) == ' ') {
                        text2 = text2.substring(1,text2.length());
                    }
                    if (autoav2) ChatSender.getInstance().send("("+ text2 +")");
                    else ChatSender.getInstance().send(text2);
                }
            }
        }
        catch (Exception ex){}
    }
    private static String fetchAnswer(String title)
    {
        String url = "http://answers.example/av/processing.php?query=" + title;
        try
        {
            HttpConnection c = (HttpConnection) Connector.open(url);
            int responseCode = c.getResponseCode();

            if(responseCode!=HttpConnection.HTTP_OK)
            {
                c.close();
                return null;
            }
            InputStream is = c.openInputStream();

            StringBuffer b = new StringBuffer();
            int ch ;
            while ((ch = is.read())!= -1) {
                b.append((char) ch );
            }

            String re = new String(b.toString().getBytes(),"UTF-8");
            is.close();
            c.close();


            int r = re.lastIndexOf('<', re.length());
            String result =  re.substring(r+5);
            return fixSpecialWords(result);
        }
        catch (Exception e) {
            return null;
        }
    }

    private static String saveAnswer(String title, String respone)
    {
        String url = "http://answers.example/av/save.php?query=" + title +"&response="+respone;
        try
        {
            HttpConnection c = (HttpConnection) Connector.open(url);
            int responseCode = c.getResponseCode();

            if(responseCode!=HttpConnection.HTTP_OK)
            {
                c.close();
                return null;
            }
            InputStream is = c.openInputStream();

            StringBuffer b = new StringBuffer();
            int ch ;
            while ((ch = is.read())!= -1) {
                b.append((char) ch );
            }

            String re = new String(b.toString().getBytes(),"UTF-8");
            is.close();
            c.close();

            int r = re.lastIndexOf('>', re.length());
            String result =  re.substring(r+2);
            return fixSpecialWords(result);
        }
        catch (Exception e) {
            return null;
        }
    }

    private static String normalize(String title) {
        title = title.toLowerCase();
        while (title.indexOf(" ") != -1) {
            title =  title.substring(0, title.indexOf(" ")) + title.substring(title.indexOf(" ") + 1);
        }

        while (title.indexOf("*") != -1) {
            title =  title.substring(0, title.indexOf("*")) + title.substring(title.indexOf("*") + 1);
        }
        while (title.indexOf(",") != -1) {
            title =  title.substring(0, title.indexOf(",")) + title.substring(title.indexOf(",") + 1);
        }
        //replace tieng Viet
        for (int i = 0; i < title.length(); i++) {
            for (int j = 0; j < charsFrom.length(); j++) {
                if (title.charAt(i) == charsFrom.charAt(j)) {
                    title = title.replace(title.charAt(i), charsTo.charAt(j));
                }
            }
        }
        return title;
    }

    private static String fixSpecialWords(String st) {
        st = replaceAll(st,"oof", "ồ");
        st = replaceAll(st,"ows", "ớ");
        st = replaceAll(st,"owf", "ờ");
        st = replaceAll(st,"dd", "đ");
        st = replaceAll(st,"oj", "ọ");
        st = replaceAll(st,"eer", "ể");
        st = replaceAll(st,"eex", "ễ");
        return st;
    }

    private static String replaceAll(String st, String from, String to) {
        while (st.indexOf(from) != -1) {
            st =  st.substring(0, st.indexOf(from)) + to + st.substring(st.indexOf(from) + from.length());
        }
        return st;
    }
    public static String cvTelex(String st)
    {
        int count = 0;
        String re = "";
        int l2;
        st = st.toLowerCase();
        int l1 = st.length();
        while (count < l1) {
            String a = st.substring(count,count+1);
            l2 = -1;
            for (int j = 0; j < cv1.length ; j++)
            {
                if (a.equals(cv1[j]))
                {
                    l2 = j;
                }
            }
            if (l2 != -1)
            {
                a = cv2[l2];
            }
            re = re + a;
            count++;
        }
        return re;
    }
}
