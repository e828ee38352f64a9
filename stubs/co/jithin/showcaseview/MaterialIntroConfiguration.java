// Stand-in for co.jithin.showcaseview.MaterialIntroConfiguration (JitPack only): one step of the
// tour. Java, so that callers may use property, setX() and isX() forms alike.
package co.jithin.showcaseview;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import co.jithin.showcaseview.sequence.NextLocation;
import co.jithin.showcaseview.sequence.SkipLocation;
import co.jithin.showcaseview.shape.ShapeType;
import com.google.android.material.button.MaterialButton;
import kotlin.Unit;

/**
 * Holds one tour step's settings as plain fields with defaults, which MaterialIntroSequence.show
 * reads. The ButtonStyling overloads wrap a Java callback in the two-argument lambda of
 * MaterialIntroStyles, which hands the same button over as both receiver and argument. Setters
 * store values without any check, so a null viewId or infoText is kept as given.
 */
public class MaterialIntroConfiguration extends MaterialIntroStyles {
    public interface ButtonStyling { void invoke(MaterialButton button); }

    private String viewId = "";
    private CharSequence infoText = "", nextText = "Next", skipText = "Skip";
    private int infoCardBackgroundColor = Color.WHITE, infoTextColor = Color.BLACK, maskColor = 0x99000000,
            dotIconColor = Color.WHITE, padding = 10;
    private Typeface infoTextTypeface;
    private ShapeType shapeType = ShapeType.CIRCLE;
    private View targetView;
    private boolean showOnlyOnce = true, dismissOnTouch, helpIconEnabled = true;
    private SkipLocation skipLocation = SkipLocation.BOTTOM_LEFT;
    private NextLocation nextLocation = NextLocation.BOTTOM_RIGHT;

    public void setSkipButtonStyling(ButtonStyling s) { setSkipButtonStyling((b, same) -> { s.invoke(same); return Unit.INSTANCE; }); }
    public void setNextButtonStyling(ButtonStyling s) { setNextButtonStyling((b, same) -> { s.invoke(same); return Unit.INSTANCE; }); }

    public String getViewId() { return viewId; }
    public void setViewId(String v) { viewId = v; }
    public CharSequence getInfoText() { return infoText; }
    public void setInfoText(CharSequence v) { infoText = v; }
    public CharSequence getNextText() { return nextText; }
    public void setNextText(CharSequence v) { nextText = v; }
    public CharSequence getSkipText() { return skipText; }
    public void setSkipText(CharSequence v) { skipText = v; }
    public int getInfoCardBackgroundColor() { return infoCardBackgroundColor; }
    public void setInfoCardBackgroundColor(int v) { infoCardBackgroundColor = v; }
    public int getInfoTextColor() { return infoTextColor; }
    public void setInfoTextColor(int v) { infoTextColor = v; }
    public int getMaskColor() { return maskColor; }
    public void setMaskColor(int v) { maskColor = v; }
    public int getDotIconColor() { return dotIconColor; }
    public void setDotIconColor(int v) { dotIconColor = v; }
    public int getPadding() { return padding; }
    public void setPadding(int v) { padding = v; }
    public Typeface getInfoTextTypeface() { return infoTextTypeface; }
    public void setInfoTextTypeface(Typeface v) { infoTextTypeface = v; }
    public ShapeType getShapeType() { return shapeType; }
    public void setShapeType(ShapeType v) { shapeType = v; }
    public View getTargetView() { return targetView; }
    public void setTargetView(View v) { targetView = v; }
    public SkipLocation getSkipLocation() { return skipLocation; }
    public void setSkipLocation(SkipLocation v) { skipLocation = v; }
    public NextLocation getNextLocation() { return nextLocation; }
    public void setNextLocation(NextLocation v) { nextLocation = v; }
    public boolean getShowOnlyOnce() { return showOnlyOnce; }
    public void setShowOnlyOnce(boolean v) { showOnlyOnce = v; }
    public boolean isDismissOnTouch() { return dismissOnTouch; }
    public boolean getDismissOnTouch() { return dismissOnTouch; }
    public void setDismissOnTouch(boolean v) { dismissOnTouch = v; }
    public boolean isHelpIconEnabled() { return helpIconEnabled; }
    public boolean getHelpIconEnabled() { return helpIconEnabled; }
    public void setHelpIconEnabled(boolean v) { helpIconEnabled = v; }
}
