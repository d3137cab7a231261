/*
 * Shows the pro upgrade screen: a background image chosen by MParameters.getSex, a price line, an
 * open button and a restore link under a transparent status bar. Start and Check open it with a
 * slide animation, and Check also adds an extra whose presence onCreate stores in restoring. If
 * Money already reports pro, the screen switches to its unlocked state; otherwise the purchase
 * controls are prepared. openPro records pro and relaunches the app from its launcher entry.
 */
package taltelin.mback;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import taltelin.mback.classes.MParameters;
import taltelin.mback.classes.Money;
import taltelin.mback.helpers.LocaleHelper;
import taltelin.mback.helpers.Utils;

public class Money2 extends AppCompatActivity {
    /**
     * Intent extra key; only its presence is read, never its value.
     */
    private static final String checkPurchases = "checkPurchases";
    @BindView(R.id.m2Bg)
    ImageView m2Bg;
    @BindView(R.id.m2Price)
    TextView m2Price;
    @BindView(R.id.m2Open)
    Button money2Button;
    @BindView(R.id.astToolbar)
    Toolbar astToolbar;
    @BindView(R.id.m2BRestore)
    TextView m2BRestore;
    private boolean isProEnabled;
    /**
     * True when the screen was opened through Check or after the restore link was tapped.
     */
    boolean restoring = false;

    public static void Start(Activity a) {
        Intent intent = new Intent(a, Money2.class);
        a.startActivity(intent);
        // Must follow startActivity to apply to this transition; finish and back press play the
        // mirrored pair.
        a.overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new);
    }
    public static void Check(Activity a) {
        Intent intent = new Intent(a, Money2.class);
        intent.putExtra(checkPurchases, true);
        a.startActivity(intent);
        a.overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new);
    }
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.from_left_new, R.anim.right_out_new);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On Lollipop and newer, content is laid out under the status bar, which is made
        // transparent so the background image shows through it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            supportRequestWindowFeature(Window.FEATURE_ACTION_BAR_OVERLAY);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        setContentView(R.layout.activity_money2);
        ButterKnife.bind(this);
        setTitle("");
        setSupportActionBar(astToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        m2Bg.setImageResource(MParameters.getSex(this) ? R.drawable.m2_m : R.drawable.m2_w);
        // The assignment inside the condition both stores the flag and tests it.
        if (isProEnabled = Money.isProEnabled(this)){
            setProEnabledUI();
        }else{
            restoring = getIntent().hasExtra(checkPurchases);
            // The open button starts disabled before initMoney and connectMoney are called.
            money2Button.setEnabled(false);
            initMoney();
            connectMoney();
            money2Button.setOnClickListener(v -> {
            });
            m2BRestore.setOnClickListener(v->{
                    restoring = true;
                    if (!isFinishing()) Utils.toast(this, getString(R.string.pro_toast_no));
            });
        }
    }

    private void openPro(){
        Money.setProEnabled(this);
        if (!isFinishing()) Utils.toast(this, getString(R.string.money2HasPro));
        restartDialog();

    }
    private void restartDialog() {
        if (!isFinishing()){
            // getLaunchIntentForPackage returns null when the package has no launcher activity,
            // hence the check. CLEAR_TOP brings the launch activity forward and drops activities
            // above it, so the app restarts with pro applied.
            Intent i = getPackageManager().getLaunchIntentForPackage(getPackageName());
            if (i != null) {
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
            }
        }
    }
    void errorMoney(){
        if (!isFinishing()) Utils.toast(this, getString(R.string.money2NoIab));
    }
    void setProEnabledUI(){
        Money.setProEnabled(this);
        m2Price.setText(R.string.money2HasPro);
        // INVISIBLE rather than GONE keeps the hidden controls' space, so the layout does not
        // shift.
        money2Button.setVisibility(View.INVISIBLE);
        m2BRestore.setVisibility(View.INVISIBLE);
    }
    void connectMoney(){
    }
    void initMoney(){}
    boolean getMadePurchasesBefore(){return true;}
    void getProductMoney(){}
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without inflating anything, so the toolbar shows no menu items besides the
        // up arrow.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes the screen through finish, which plays the reverse slide.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void attachBaseContext(Context context) {
        // Passing the base context through LocaleHelper before any resource lookup makes getString
        // return text in the app's chosen language.
        super.attachBaseContext(LocaleHelper.onAttach(context));
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.from_left_new, R.anim.right_out_new);
    }
}
