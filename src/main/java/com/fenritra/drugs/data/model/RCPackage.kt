/*
 * Flattens a RevenueCat package or store product into price, intro price, trial and period fields,
 * and derives display values from them. Amounts are stored in micros, converted to units, divided
 * by 12 for yearly plans when a monthly figure is wanted, then formatted with the full price's
 * currency. Equality depends on the id alone.
 */
package com.fenritra.drugs.data.model

import android.icu.text.NumberFormat
import android.icu.util.Currency
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.ProductType
import com.revenuecat.purchases.models.StoreProduct
import com.tools.library.utils.Formatters

data class RCPackage(
    val id: String,
    private val storeTitle: String,
    val description: String,
    private val price: Price,
    private val introPrice: Price,
    private val freeTrialPeriod: String?,
    private val subscriptionPeriod: String?,
    val isSubscription: Boolean,
) {
    /**
     * Delegates to the StoreProduct constructor with the package's product.
     */
    constructor(revenueCatPackage: Package) : this(revenueCatPackage.product)
    constructor(
        storeProduct: StoreProduct,
    ) : this(
        id = storeProduct.id,
        storeTitle = storeProduct.title,
        description = storeProduct.description,
        price = Price(
            formattedPrice = storeProduct.price.formatted,
            amountMicros = storeProduct.price.amountMicros,
            currencyCode = storeProduct.price.currencyCode,
        ),
        introPrice = Price(
            formattedPrice = storeProduct.defaultOption?.introPhase?.price?.formatted,
            amountMicros = storeProduct.defaultOption?.introPhase?.price?.amountMicros,
            currencyCode = storeProduct.defaultOption?.introPhase?.price?.currencyCode,
        ),
        freeTrialPeriod = storeProduct.defaultOption?.freePhase?.billingPeriod?.iso8601,
        subscriptionPeriod = storeProduct.period?.iso8601,
        isSubscription = storeProduct.type == ProductType.SUBS,
    ) {
        // storeProduct is set in the body, outside the primary constructor, so it stays out of the
        // generated toString and component functions, and copy() leaves it null.
        this.storeProduct = storeProduct
    }

    var storeProduct: StoreProduct? = null

    /**
     * Two packages are equal whenever their ids match, even if their prices or titles differ.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is RCPackage) {
            other.id == id
        } else {
            super.equals(other)
        }
    }

    /**
     * Throws if the store supplied no formatted price.
     */
    val formattedFullPrice get() = price.formattedPrice!!

    val formattedIntroductoryPrice get() = introPrice.formattedPrice

    /**
     * Formats fullMonthlyPrice in the default locale's currency style, using the full price's
     * currency code.
     */
    val fulMonthlyFormattedPrice: String get() =
        NumberFormat.getCurrencyInstance().apply {
            currency = Currency.getInstance(price.currencyCode)
        }.format(fullMonthlyPrice)

    /**
     * A yearly plan is divided by 12, while monthly and unknown periods pass through unchanged.
     */
    val fullMonthlyPrice get() =
        if (period == Period.YEARLY) {
            fullPrice / 12
        } else {
            fullPrice
        }

    /**
     * Converts micros to units, so 119_990_000 becomes 119.99 before
     * Formatters.variableDoubleFormatter is applied. Throws if amountMicros is null.
     */
    val fullPrice get() =
        price.amountMicros!!.toDouble()
            .div(1_000_000).let {
                Formatters.variableDoubleFormatter(it)
            }

    /**
     * Takes its currency code from the full price, not from the intro price.
     */
    val introductoryMonthlyFormattedPrice: String get() =
        NumberFormat.getCurrencyInstance().apply {
            currency = Currency.getInstance(price.currencyCode)
        }.format(introductoryMonthlyPrice)

    /**
     * Throws when there is no intro amount, so callers should check hasIntroductoryPrice first.
     */
    val introductoryMonthlyPrice get() =
        introductoryPrice!!.let {
            if (period == Period.YEARLY) {
                it / 12
            } else {
                it
            }
        }

    val introductoryPrice get() =
        introPrice.amountMicros?.toDouble()?.div(1_000_000)?.let {
            Formatters.variableDoubleFormatter(it)
        }

    val period get() = Period.findPeriod(subscriptionPeriod)

    // Strips a trailing parenthesized suffix from the store title
    val title: String get() = Regex("(?> \\(.+?\\))$").replace(storeTitle, "")

    val trialPeriod get() = freeTrialPeriod

    /**
     * True only when all three intro fields are present.
     */
    fun hasIntroductoryPrice() =
        introPrice.amountMicros != null
                && introPrice.formattedPrice != null
                && introPrice.currencyCode != null

    override fun hashCode() = id.hashCode() + title.hashCode() + fullPrice.hashCode()

    data class Price(
        val formattedPrice: String?,
        val amountMicros: Long?,
        val currencyCode: String?,
    )

    enum class Period(val period: String) {
        MONTHLY("monthly"),
        YEARLY("yearly"),
        ;

        companion object {
            /**
             * Months are tested before years, so "P1M" gives MONTHLY, "P1Y" gives YEARLY, "P1Y6M"
             * gives MONTHLY, and "P1W" or null gives null.
             */
            fun findPeriod(subscriptionPeriod: String?): Period? {
                if (subscriptionPeriod != null) {
                    if (Regex("^P.*M").find(subscriptionPeriod)?.value != null) {
                        return MONTHLY
                    }
                    if (Regex("^P.*Y").find(subscriptionPeriod)?.value != null) {
                        return YEARLY
                    }
                }
                return null
            }
        }
    }
}
