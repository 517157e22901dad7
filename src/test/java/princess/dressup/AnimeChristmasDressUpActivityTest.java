/*
 * Robolectric tests drive AnimeChristmasDressUpActivity on an 800 by 480 landscape mdpi screen and
 * check what the player sees by resource entry names. shown turns a drawable back into its
 * resource name, and part applies shown to a private doll field read by reflection. gridButtons
 * finds the six icons by scanning the root layout from its end, and grid and wearEach build on it.
 * Tests also index root's children directly, so they depend on the layout's child order.
 */
package princess.dressup;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class AnimeChristmasDressUpActivityTest {

    private ActivityController<AnimeChristmasDressUpActivity> controller;
    private AnimeChristmasDressUpActivity game;
    private ViewGroup root;

    /**
     * Runs before every test, so each one starts on the first page of HAIRS. The media provider is
     * set before setup(), which takes the activity through create, start and resume.
     */
    @Before
    public void start() {
        // The host's part: Robolectric's MediaPlayer needs to be told how long the music is.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        controller = Robolectric.buildActivity(AnimeChristmasDressUpActivity.class).setup();
        game = controller.get();
        // root is the label's parent; tests read the background, doll and icons from it by child
        // index.
        root = (ViewGroup) game.text.getParent();
    }

    /** The resource an image view shows; for a bitmap the game scaled, the resource it was made from. */
    private String shown(ImageView view) {
        Drawable drawable = view.getDrawable();
        int id = shadowOf(drawable).getCreatedFromResId();
        // A result of -1 means the drawable came from no resource. It is then taken as a
        // BitmapDrawable whose bitmap was made from another bitmap, and that source's id is used;
        // any other drawable fails the cast.
        if (id == -1) {
            id = shadowOf(shadowOf(((BitmapDrawable) drawable).getBitmap()).getCreatedFromBitmap()).getCreatedFromResId();
        }
        return game.getResources().getResourceEntryName(id);
    }

    private String part(String field) throws Exception {
        // getDeclaredField finds only fields declared on the activity class itself; setAccessible
        // opens private ones.
        Field body = AnimeChristmasDressUpActivity.class.getDeclaredField(field);
        body.setAccessible(true);
        return shown((ImageView) body.get(game));
    }

    /** The six icon buttons on top: the grid as the player sees it. */
    private List<ImageButton> gridButtons() {
        List<ImageButton> buttons = new ArrayList<>();
        // Walks back from the last child until it has found six buttons that have a drawable, so
        // it assumes at least six exist. Inserting at 0 restores layout order, with the top-left
        // icon first.
        for (int i = root.getChildCount() - 1; buttons.size() < 6; i--) {
            View child = root.getChildAt(i);
            if (child instanceof ImageButton && ((ImageButton) child).getDrawable() != null) {
                buttons.add(0, (ImageButton) child);
            }
        }
        return buttons;
    }

    private List<String> grid() {
        List<String> names = new ArrayList<>();
        for (ImageButton button : gridButtons()) {
            names.add(shown(button));
        }
        return names;
    }

    /** Taps each icon of the grid in turn and tells what the doll's part wears after each tap. */
    private List<String> wearEach(String field) throws Exception {
        List<String> worn = new ArrayList<>();
        for (ImageButton icon : gridButtons()) {
            // Taps in grid order and reads the part after each tap, so entry k is what icon k puts
            // on the doll.
            icon.performClick();
            worn.add(part(field));
        }
        return worn;
    }

    private void assertArrows(boolean left, boolean right, boolean styleLeft, boolean styleRight) {
        // Any state but VISIBLE, whether INVISIBLE or GONE, counts as hidden.
        assertEquals(left, game.arrow_left.getVisibility() == View.VISIBLE);
        assertEquals(right, game.arrow_right.getVisibility() == View.VISIBLE);
        assertEquals(styleLeft, game.style_left.getVisibility() == View.VISIBLE);
        assertEquals(styleRight, game.style_right.getVisibility() == View.VISIBLE);
    }

    @Test
    public void startLaysOutTheScreenAndDressesTheDoll() throws Exception {
        assertEquals("bg", shown((ImageView) root.getChildAt(0)));
        assertEquals("HAIRS", game.text.getText().toString());
        assertEquals(Arrays.asList("hair1", "hair7", "hair2", "hair8", "hair3", "hair9"), grid());
        List<ImageButton> buttons = gridButtons();
        // k % 3 is the column and k / 3 * 3 is the first button of k's row. For k = 4, the left
        // edge must match button 1 and the top must match button 3, which makes two rows of three.
        for (int k = 0; k < 6; k++) {
            assertEquals(buttons.get(k % 3).getLeft(), buttons.get(k).getLeft());
            assertEquals(buttons.get(k / 3 * 3).getTop(), buttons.get(k).getTop());
        }
        assertTrue(buttons.get(0).getLeft() < buttons.get(1).getLeft() && buttons.get(1).getLeft() < buttons.get(2).getLeft());
        assertTrue(buttons.get(0).getTop() < buttons.get(3).getTop());
        assertArrows(false, true, false, true);
        // Child 13 holds the doll's body; the parts below are the default outfit, with demo and
        // demo11 as the purse and crown.
        assertEquals("princess_body", shown((ImageView) root.getChildAt(13)));
        assertEquals("dress1", part("dress_body"));
        assertEquals("hair1", part("hair_body"));
        assertEquals("demo", part("purse_body"));
        assertEquals("boots16", part("shoes_body"));
        assertEquals("demo11", part("crown_body"));
    }

    @Test
    public void tappingAnIconPutsItOnTheDollInTheLabelsCategory() throws Exception {
        gridButtons().get(1).performClick();
        assertEquals("hair7", part("hair_body"));
        // One step right shows PURSES, whose third icon is purse3, and another shows DRESSES; the
        // hair chosen before stays worn.
        game.arrow_right.performClick();
        gridButtons().get(2).performClick();
        assertEquals("purse3", part("purse_body"));
        game.arrow_right.performClick();
        gridButtons().get(3).performClick();
        assertEquals("dress5", part("dress_body"));
        assertEquals("hair7", part("hair_body"));
    }

    @Test
    public void shoeAndCrownIconsMapToTheirImagesOnTheDoll() throws Exception {
        game.arrow_right.performClick();
        game.arrow_right.performClick();
        game.arrow_right.performClick();
        // Shoe icons put a differently named image on the doll, so the first cell, icon boots1,
        // wears boots111.
        assertEquals(Arrays.asList("boots111", "boots22", "boots33", "boots44", "boots55", "boots16"), wearEach("shoes_body"));
        game.arrow_right.performClick();
        assertEquals(Arrays.asList("a11", "b11", "c11", "d11", "e11", "f11"), wearEach("crown_body"));
        // Icons with no image of their own on the doll are worn as they are.
        game.changeShoesBody(R.drawable.boots7);
        game.changeCrownBody(R.drawable.princes3);
        assertEquals("boots7", part("shoes_body"));
        assertEquals("princes3", part("crown_body"));
    }

    @Test
    public void arrowsStepThroughTheCategoriesAndBack() {
        String[] labels = {"HAIRS", "PURSES", "DRESSES", "SHOES", "CROWN"};
        String[] firstIcons = {"hair1", "purse1", "dress2", "boots1", "a"};
        // Steps 1 to 4 walk right from HAIRS to CROWN. On CROWN only the left arrow shows, and
        // both style arrows are hidden.
        for (int step = 1; step < 5; step++) {
            game.arrow_right.performClick();
            assertEquals(labels[step], game.text.getText().toString());
            assertEquals(firstIcons[step], grid().get(0));
        }
        assertArrows(true, false, false, false);
        // Walking back left restores each label and first icon, ending with the starting arrow
        // state.
        for (int step = 3; step >= 0; step--) {
            game.arrow_left.performClick();
            assertEquals(labels[step], game.text.getText().toString());
            assertEquals(firstIcons[step], grid().get(0));
        }
        assertArrows(false, true, false, true);
    }

    @Test
    public void styleArrowsPageBetweenACategorysTwoPages() throws Exception {
        // style_right shows the second page of HAIRS, hides itself and shows style_left; a tap
        // there wears hair4.
        game.style_right.performClick();
        assertEquals(Arrays.asList("hair4", "hair10", "hair5", "hair11", "hair6", "hair12"), grid());
        assertArrows(false, true, true, false);
        gridButtons().get(0).performClick();
        assertEquals("hair4", part("hair_body"));
        game.style_left.performClick();
        assertEquals("hair1", grid().get(0));
        assertArrows(false, true, false, true);
    }

    @Test
    public void styleArrowsDoNothingWhenTheirPageFlagIsNotSet() {
        // On the first page of PURSES, style_left must leave root's child count unchanged. After
        // paging to the second page, whose first icon is purse7, style_right must do the same.
        game.arrow_right.performClick();
        int children = root.getChildCount();
        game.style_left.performClick();
        assertEquals(children, root.getChildCount());
        game.style_right.performClick();
        assertEquals("purse7", grid().get(0));
        children = root.getChildCount();
        game.style_right.performClick();
        assertEquals(children, root.getChildCount());
    }

    @Test
    public void everyTapClicksAndTheMusicPlaysOnlyInTheForeground() {
        SoundManager sounds = SoundManager.instance();
        // Six taps are made: root's second child, an icon, both arrows and both style arrows, and
        // each must play R.raw.button once.
        root.getChildAt(1).performClick();
        gridButtons().get(0).performClick();
        game.arrow_right.performClick();
        game.arrow_left.performClick();
        game.style_right.performClick();
        game.style_left.performClick();
        assertEquals(6, shadowOf(sounds.clicks).getResourcePlaybacks(R.raw.button).size());
        assertTrue(sounds.backgroundMusic.isPlaying());
        assertTrue(sounds.backgroundMusic.isLooping());
        // Pausing the activity must pause the music, and resuming it must restart the music.
        controller.pause();
        assertFalse(sounds.backgroundMusic.isPlaying());
        controller.resume();
        assertTrue(sounds.backgroundMusic.isPlaying());
    }

    @Test
    public void idsInRNameTheResourcesThatAaptPackaged() throws Exception {
        // Every public int in each nested R class, such as drawable or raw, is read statically and
        // must name a resource with the same entry name.
        for (Class<?> type : R.class.getClasses()) {
            for (Field id : type.getFields()) {
                assertEquals(id.getName(), game.getResources().getResourceEntryName(id.getInt(null)));
            }
        }
    }
}
