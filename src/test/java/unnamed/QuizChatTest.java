/*
 * Exercises the mod's chat handling end to end: each test feeds server lines through
 * Harness.server.broadcast, or text through ChatInput, then waits for the client's requests, the
 * info box or the mod's fields. Harness.start runs once for the class, so all four tests share one
 * logged-in client and its state.
 */
package unnamed;

import main.GameState;
import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class QuizChatTest {
    @BeforeClass
    public static void start() throws Exception {
        Harness.start();
    }

    @Test
    public void theTeachersQuestionIsAnsweredOnceTaught() throws Exception {
        // The first asking has no known answer; the next line teaches "Tao", which must be sent
        // back lower-cased and stored under "apple".
        Harness.server.broadcast("5|co.giao.tieng.anh|Apple - ?");
        Harness.server.broadcast("5|co.giao.tieng.anh|Dap an: Tao");
        Harness.expectRequest("CHAT|tao");
        assertEquals("tao", Harness.web.answers.get("apple"));
        Harness.server.broadcast("5|co.giao.tieng.anh|Apple - ?");
        // indexOf differs from lastIndexOf only once "CHAT|tao" is logged at least twice, so this
        // waits for the remembered answer.
        Harness.waitFor("the second answer", () -> Harness.serverLog().indexOf("CHAT|tao") != Harness.serverLog().lastIndexOf("CHAT|tao"));
        Harness.server.broadcast("5|co.giao.tieng.anh|Chuc mung player1 tra loi dung");
        Harness.expectInfo("Bạn trả lời được 1 câu tiếng Anh!");
    }

    @Test
    public void theWitchsQuizAnswersKnownQuestionsAndReportsOthers() throws Exception {
        GameService.getInstance().joinMap(58, -1);
        Harness.waitFor("map 58", () -> WorldMap.mapId == 58 && GameState.currentScreen == WorldScreen.instance);
        Harness.openMainMenu();
        Harness.choose("Bật Trả Lời Phù Thủy");
        Harness.server.broadcast("5|bac.thay.phu.thuy|Tro choi bắt đầu! Trò chơi bắt đầu");
        Harness.expectRequest("SLOT|9");
        Harness.server.broadcast("9|Hỏi: Một tuần có bao nhiêu ngày?");
        Harness.expectRequest("TEXT|6|0|Bảy");
        Harness.server.broadcast("9|Con gì to nhất?");
        Harness.waitFor("the collector", () -> Harness.web.questions.contains("con$gif$to$nhaast?"));
        Harness.server.broadcast("6|Chúc mừng bạn đã trả lời đúng");
        Harness.expectInfo("Chúc mừng bạn đã trả lời đúng");
        // demPT must count one answer, and ttb must be stamped within the last 2000 ms.
        assertEquals(1, wapviphack1.demPT);
        assertTrue(wapviphack1.now() - wapviphack1.ttb < 2000L);
    }

    @Test
    public void typedChatMovesZoneOrIsHeldBack() throws Exception {
        ChatInput.typed("k3");
        Harness.waitFor("zone 3", () -> WorldMap.zone == 3);
        // Only requests logged after this length are searched below.
        int logged = Harness.serverLog().length();
        ChatInput.typed("vao trang web . pro nhe");
        ChatInput.typed("xin chao");
        // "xin chao" is typed after the held-back line, so once it is logged, the earlier line
        // would also have been logged had it been sent.
        Harness.expectRequest("CHAT|xin chao");
        assertFalse(Harness.serverLog().substring(logged).contains("pro"));
    }

    @Test
    public void anInfoTextIsShownUnlessCheckKeepsItBack() throws Exception {
        Harness.server.broadcast("6|Chào mừng đến công viên");
        Harness.expectInfo("Chào mừng đến công viên");
        // With autobkc on, the stock text is held back; "Xong" appearing next shows that the text
        // before it was handled.
        wapviphack1.autobkc = true;
        Harness.server.broadcast("6|Hàng trong kho đã hết");
        Harness.server.broadcast("6|Xong");
        Harness.expectInfo("Xong");
        wapviphack1.autobkc = false;
        Harness.server.broadcast("-24|ca");
        Harness.waitFor("the command byte", () -> wapviphack1.getInstance().load == -24);
    }
}
