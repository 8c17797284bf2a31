// Stand-in for the ads SDK's FullScreenContentCallback (h dismissed, i failed to show, j shown).
package a6;

public class a_2 {
    public void h() {
    }

    public void i(i3.a_2 error) {
    }

    public void j() {
    }
}
