/*
 * Shows a paywall screen that sells premium access through the RuStore billing client and restores
 * earlier purchases. onCreate reads the saved premium state, builds three selectable cards and
 * their listeners, then checks whether billing is available. Only an available result fetches the
 * products, caches them by id and fills the card prices. A successful purchase or a confirmed
 * restored purchase stores the product through Money and restarts the app with a toast.
 * selectedCardId, selectedProductId and the cached product map are shared by the card, price and
 * purchase code, so the card has to be set before the buy button can start a purchase.
 */
package taltelin.mback

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity

import com.bumptech.glide.Glide

import java.util.UUID

import taltelin.mback.classes.MParameters
import taltelin.mback.classes.money.MRSCodes.SKUList
import taltelin.mback.classes.money.MRSDialogRestore
import taltelin.mback.classes.money.MSRPaymentsModule
import taltelin.mback.classes.money.Money
import taltelin.mback.classes.money.MoneyShower
import taltelin.mback.classes.money.SpinnerLoaderView
import taltelin.mback.databinding.ActivityMoneyBinding
import taltelin.mback.helpers.LocaleHelper
import taltelin.mback.helpers.MUtils2
import taltelin.mback.helpers.Utils

import ru.rustore.sdk.billingclient.RuStoreBillingClient
import ru.rustore.sdk.billingclient.model.product.Product
import ru.rustore.sdk.billingclient.model.purchase.PaymentResult
import ru.rustore.sdk.billingclient.model.purchase.PurchaseState
import ru.rustore.sdk.billingclient.utils.pub.checkPurchasesAvailability
import ru.rustore.sdk.core.feature.model.FeatureAvailabilityResult

class MoneyActivity : AppCompatActivity() {
    /**
     * Shared billing client used for products, purchases, restore and the deep-link intents passed
     * in onCreate and onNewIntent.
     */
    private val billingClient = MSRPaymentsModule.provideRuStoreBillingClient()
    /**
     * Product cache filled when the product request succeeds; until then setSelectedCardPrice
     * finds nothing here and prints a price of 0.
     */
    private val mapOfPro = mutableMapOf<String, Product>()
    private var paywallName = ""

    private lateinit var binding: ActivityMoneyBinding

    /**
     * Card index 0, 1 or 2, which matches the SKUList position; -1 means no card is selected and
     * no product id is set.
     */
    private var selectedCardId = 1

    /**
     * Stays empty when no card maps to a product, and the buy button then does nothing.
     */
    private var selectedProductId = ""

    private var activeProductId = ""
    /**
     * Index of the owned product in SKUList, or -1 when none of the three cards matches it.
     */
    private var activeProductIdId = -1

    private var moneySourceCode = ""

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(LocaleHelper.onAttach(base))
    }

    @SuppressLint("MissingSuperCall", "CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passes the launch intent to the billing client only on first creation, so a recreated
        // activity does not hand over the same intent again.
        if (savedInstanceState == null) {
            billingClient.onNewIntent(intent)
        }
        // Lets the layout draw under a transparent status bar, which is why the toolbar overlays
        // the content.
        val window = window
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        supportRequestWindowFeature(Window.FEATURE_ACTION_BAR_OVERLAY)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        binding = ActivityMoneyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.am2Toolbar)
        if (supportActionBar != null) supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        MoneyShower(this).showed()
        Glide.with(this)
            .load(if (MParameters.getSex(this)) R.drawable.m2_m else R.drawable.m2_w)
            .into(binding.m2Bg)
        // The extra may be missing or null, and both cases fall back to an empty string.
        moneySourceCode = intent.extras?.getString(MoneySourceCode, "") ?: ""
        title = ""

        // Must run before setData, which uses isProEnabled and activeProductId to pick the
        // starting card.
        isProEnabled = Money.isProEnabled(this)
        if (isProEnabled) activeProductId = Money.getProductId(this)
        paywallName = Money.getPaywallName(isProEnabled, activeProductId)

        val loaderView = SpinnerLoaderView(this)
        loaderView.layoutParams = LinearLayout.LayoutParams(MUtils2.dpToPx(48), MUtils2.dpToPx(48))
        binding.am3LoadingL.addView(loaderView)
        setData()
        // Stays disabled until showProducts runs, which happens only when checkRS reports that
        // billing is available.
        binding.am3Subscribe.isEnabled = false
        checkRS()

        binding.am3Restore.setOnClickListener {
            // Each confirmed purchase stores its product and restarts through showPremiumDialog.
            // An empty list or a failed request shows the restore dialog instead. A non-empty list
            // with no confirmed purchase shows nothing.
            billingClient.purchases.getPurchases()
                .addOnSuccessListener { purchases ->
                    purchases.forEach { purchase ->
                        if (purchase.purchaseState == PurchaseState.CONFIRMED) {
                            Money.setProEnabled(this, purchase.productId)
                            showPremiumDialog()
                        }
                    }
                    if (purchases.isEmpty()) MRSDialogRestore(this)
                }
                .addOnFailureListener {
                    MRSDialogRestore(this)
                }
        }

        // Set by the companion's check(); it must come after the restore listener is attached, or
        // the click would do nothing.
        if (intent.getBooleanExtra(checkPurchases, false)) binding.am3Restore.performClick()

        if (isProEnabled) {
            binding.amTitle.setVisibility(View.VISIBLE)
            binding.amTitle.setText("Премиум версия активна!")
        }
        isDestroued = false
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        billingClient.onNewIntent(intent)
    }

    @SuppressLint("CheckResult")
    fun checkRS() {
        Log.d("sosme71", "14")
        RuStoreBillingClient.checkPurchasesAvailability(this)
            .addOnSuccessListener { result ->
                when (result) {
                    FeatureAvailabilityResult.Available -> {
                        Log.d("sosme71", "Rustore ok")
                        showProducts()
                    }
                    is FeatureAvailabilityResult.Unavailable -> {
                        Log.d("sosme71", "Rustore not aviable")
                    }
                    else -> {
                        Log.d("sosme71", "Rustore error")
                    }
                }
            }.addOnFailureListener { throwable ->
                Log.d("sosme71", "Rustore failed")
                Log.d("sosme72", throwable.toString())
            }
        Log.d("sosme71", "16")
    }

    private var isProEnabled = false

    @SuppressLint("SetTextI18n")
    fun showProducts() {
        binding.am3LoadingL.removeAllViews()
        binding.am3LoadingL.visibility = View.GONE
        binding.am3Subscribe.isEnabled = true
        viewSubs()

        Log.d("sosme7","productsUseCase get products 0")
        // Products arrive asynchronously; each card is matched by its SKUList position and the
        // cache is filled for later price text.
        billingClient.products.getProducts(SKUList)
            .addOnSuccessListener { productsLocal ->
                Log.d("sosme7","productsUseCase get products")
                productsLocal.forEach {
                    mapOfPro[it.productId] = it
                    Log.d("sosme7", ">" + it.productId)

                    if (it.productId == SKUList[0]) {
                        binding.am3L1Title.text = getString(R.string.proPeriod3)
                        binding.am3L1P.text = it.priceLabel
                        binding.am3L1PM.visibility = View.VISIBLE
                        // The per-month figure uses integer division of the raw price by 300. For
                        // example, a price of 29900 shows 99, and a null price shows 0.
                        binding.am3L1PM.text = "${(it.price ?: 0) / 300} руб." + getString(R.string.proPerMonth)
                    }
                    if (it.productId == SKUList[1]) {
                        binding.am3L2Title.text = getString(R.string.proPeriod12)
                        binding.am3L2P.text = it.priceLabel
                        // Same scheme over twelve months: a price of 119900 divided by 1200 gives
                        // 99.
                        binding.am3L2PM.text = "${(it.price ?: 0) / 1200} руб." + getString(R.string.proPerMonth)
                    }
                    if (it.productId == SKUList[2]) {
                        binding.am3L3Title.text = getString(R.string.lifetime)
                        binding.am3L3P.text = it.priceLabel
                        binding.am3L3PM.visibility = View.GONE
                    }
                }
                // Runs after the loop so the "active" label overwrites the per-month text just
                // written for the owned product.
                if (Money.isProEnabled(this)) {
                    setIfHasProCards()
                }
                // Refreshes the price comment now that mapOfPro holds prices.
                setSelectedCardPrice()

            }
            .addOnFailureListener{
                Log.d("sosme7","productsUseCase failed")
            }

        // These run before the product callback, so the first price comment is computed from an
        // empty cache.
        Log.d("sosme7","productsUseCase get products 1")
        setSelectedCard(selectedCardId)
        setSelectedCardPrice()
    }
    /**
     * Resets to card 1. If premium is on and a product id is known, the matching card gets the
     * active label and the buy button is disabled and dimmed, even when no card matches.
     */
    fun setIfHasProCards() {
        selectedCardId = 1
        activeProductIdId = -1

        if (isProEnabled && activeProductId.isNotEmpty()) {
            if (activeProductId == SKUList[0]) {
                selectedCardId = 0
                activeProductIdId = 0
                binding.am3L1PM.visibility = View.VISIBLE
                binding.am3L1PM.text = "Активно"
            } else if (activeProductId == SKUList[1]) {
                selectedCardId = 1
                activeProductIdId = 1
                binding.am3L2PM.visibility = View.VISIBLE
                binding.am3L2PM.text = "Активно"
            } else if (activeProductId == SKUList[2]) {
                selectedCardId = 2
                activeProductIdId = 2
                binding.am3L3PM.visibility = View.VISIBLE
                binding.am3L3PM.text = "Активно"
            }
            binding.am3Subscribe.isEnabled = false
            binding.am3Subscribe.alpha = 0.6f
        }
    }

    /**
     * The two layouts differ only in visibility. invalidateOptionsMenu makes the toolbar menu
     * rebuild after each switch.
     */
    private fun viewSubs() {
        binding.m2SubL.visibility = View.VISIBLE
        binding.m2PriceL.visibility = View.GONE
        binding.am3PayComment.visibility = View.VISIBLE
        binding.am3RulesL.visibility = View.VISIBLE
        binding.am3RulesIcon.visibility = View.VISIBLE
        invalidateOptionsMenu()
    }
    private fun viewLifetime() {
        binding.m2SubL.visibility = View.GONE
        binding.m2PriceL.visibility = View.VISIBLE
        binding.am3PayComment.visibility = View.GONE
        binding.am3RulesL.visibility = View.GONE
        binding.am3RulesIcon.visibility = View.GONE
        invalidateOptionsMenu()
    }

    /**
     * Maps the card index to its SKU and builds the payment comment from the cached price. The
     * lifetime card uses fixed text, and any other index clears the product id so the buy button
     * does nothing.
     */
    private fun setSelectedCardPrice() {
        when (selectedCardId) {
            0 -> {
                selectedProductId = SKUList[0]
                binding.am3PayComment.text =
                    String.format(
                        getString(R.string.am3PayComment),
                        "${(mapOfPro[selectedProductId]?.price ?: 0) / 300} руб.",
                        getPeriodForCardPrice(selectedCardId)
                    )
            }
            1 -> {
                selectedProductId = SKUList[1]
                binding.am3PayComment.text =
                    String.format(
                        getString(R.string.am3PayComment),
                        "${(mapOfPro[selectedProductId]?.price ?: 0) / 1200} руб.",
                        getPeriodForCardPrice(selectedCardId)
                    )
            }
            2 -> {
                selectedProductId = SKUList[2]
                binding.am3PayComment.text = "Пожизненная премиум-версия (Это разовый платеж. Никаких других платежей не требуется)"}
            else -> {
                selectedProductId = ""
                binding.am3PayComment.text = "Вы можете отменить подписку в любое время"
            }

        }
    }

    /**
     * Any index other than 0 or 1 falls back to the first comment string.
     */
    private fun getPeriodForCardPrice(id: Int): String {
        return when (id) {
            0 -> getString(R.string.am3PayComment2)
            1 -> getString(R.string.am3PayComment3)
            else -> getString(R.string.am3PayComment1)
        }
    }


    /**
     * The guard reads the current selectedCardId before it is replaced. The three selected flags
     * keep exactly one card highlighted when id is 0 to 2.
     */
    private fun setSelectedCard(id: Int) {
        if (selectedCardId < 0 || selectedCardId > 2) return
        selectedCardId = id
        binding.am3L1.isSelected = id == 0
        binding.am3L2.isSelected = id == 1
        binding.am3L3.isSelected = id == 2
        setSelectedCardPrice()
    }

    /**
     * Picks the starting card from the owned product. An index of 3 selects no card, 0 to 2
     * selects that card, and anything else falls back to card 1.
     */
    private fun setData() {
        selectedCardId = 1
        if (isProEnabled) {
            activeProductIdId = Money.getActiveProductIdId(activeProductId)

            if (activeProductIdId == 3) {
                selectedCardId = -1
                activeProductIdId = -1
            } else if (activeProductIdId >= 0 && activeProductIdId < 3) {
                selectedCardId = activeProductIdId
                activeProductIdId = activeProductIdId
            } else {
                selectedCardId = 1
                activeProductIdId = -1
            }
        }

        binding.am3L1.setOnClickListener { setSelectedCard(0) }
        binding.am3L2.setOnClickListener { setSelectedCard(1) }
        binding.am3L3.setOnClickListener { setSelectedCard(2) }
        // The text and its icon both expand the rules to 100 lines and hide the icon.
        binding.am3Rules.setOnClickListener {
            binding.am3RulesIcon.visibility = View.GONE
            binding.am3Rules.setMaxLines(100)
        }
        binding.am3RulesIcon.setOnClickListener {
            binding.am3RulesIcon.visibility = View.GONE
            binding.am3Rules.setMaxLines(100)
        }
        binding.am3Restore.text = MUtils2.setUnderlineSpan(getString(R.string.am3Restore))
        binding.am3Policy.text = MUtils2.setUnderlineSpan(getString(R.string.prefPolicy))
        binding.am3Terms.text = MUtils2.setUnderlineSpan(getString(R.string.prefTerms))
        binding.am3Policy.setOnClickListener { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://appmaker.example/en/privacy-policy-mback"))) }
        binding.am3Terms.setOnClickListener { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://appmaker.example/en/terms1"))) }

        // Each attempt sends a fresh random order id. Only a PaymentResult.Success stores the
        // product, while any other result or a failure is just logged.
        binding.am3Subscribe.setOnClickListener {
            if (selectedProductId.isNotEmpty()) {
                billingClient.purchases.purchaseProduct(
                    productId = selectedProductId,
                    orderId = UUID.randomUUID().toString(),
                    quantity = 1,
                    developerPayload = null
                ).addOnSuccessListener { pr ->
                    Log.d("sosme7", "purchased ok, pr = " + pr)
                    if (pr is PaymentResult.Success) {
                        Money.setProEnabled(this, selectedProductId)
                        showPremiumDialog()
                    } else Log.d("sosme7", "pr = " + pr)
                }
                    .addOnFailureListener {
                        Log.d("sosme7", "pr failed")
                    }
            }
        }
    }

    /**
     * Restarting the app is how the new premium state reaches the rest of the program.
     */
    private fun showPremiumDialog() {
        Utils.toast(this, getString(R.string.premiumToastActive))
        MUtils2.restart(this)
    }


    /**
     * The exit animation has to be set right after finishing so it replaces the default
     * transition.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.from_left_new, R.anim.right_out_new)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.from_left_new, R.anim.right_out_new)
    }

    private var isDestroued = false
    override fun onDestroy() {
        super.onDestroy()
        isDestroued = true
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_money, menu)
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * Home closes the screen with the exit animation, and the question item opens the FAQ screen
     * with argument 1.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        if (item.itemId == R.id.menu_money_question) {
            FaqActivity.start(this, 1)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    fun setPrices() {
    }

    companion object {
        private const val checkPurchases = "checkPurchases"
        private const val premiumFeatureCode = "premiumFeatureCode"
        private const val MoneySourceCode = "MoneySourceCode"

        /**
         * Both entry points use the same slide-in animation; check() also sets the flag that makes
         * onCreate run a restore at once.
         */
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, MoneyActivity::class.java))
            activity.overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new)
        }
        fun check(activity: Activity) {
            val intent = Intent(activity, MoneyActivity::class.java)
            intent.putExtra(checkPurchases, true)
            activity.startActivity(intent)
            activity.overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new)
        }

    }
}
