package com.fenritra.drugs.data.model

import android.icu.text.NumberFormat
import android.icu.util.Currency
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.ProductType
import com.revenuecat.purchases.models.StoreProduct
import com.tools.library.utils.Formatters

data class RCPackage(
    val id: String,
    private val title: String,
    val description: String,
    private val price: Price,
    private val introductoryPrice: Price,
    private val freeTrialPeriod: String?,
    private val subscriptionPeriod: String?,
    val isSubscription: Boolean,
) {
    constructor(revenueCatPackage: Package) : this(revenueCatPackage.product)
    constructor(
        storeProduct: StoreProduct,
    ) : this(
        id = storeProduct.id,
        title = storeProduct.title,
        description = storeProduct.description,
        price = Price(
            formattedPrice = storeProduct.price.formatted,
            amountMicros = storeProduct.price.amountMicros,
            currencyCode = storeProduct.price.currencyCode,
        ),
        introductoryPrice = Price(
            formattedPrice = storeProduct.defaultOption?.introPhase?.price?.formatted,
            amountMicros = storeProduct.defaultOption?.introPhase?.price?.amountMicros,
            currencyCode = storeProduct.defaultOption?.introPhase?.price?.currencyCode,
        ),
        freeTrialPeriod = storeProduct.defaultOption?.freePhase?.billingPeriod?.iso8601,
        subscriptionPeriod = storeProduct.period?.iso8601,
        isSubscription = storeProduct.type == ProductType.SUBS,
    ) {
        this.storeProduct = storeProduct
    }

    var storeProduct: StoreProduct? = null

    override fun equals(other: Any?): Boolean {
        return if (other is RCPackage) {
            other.id == id
        } else {
            super.equals(other)
        }
    }

    fun getFormattedFullPrice() = price.formattedPrice!!

    fun getFormattedIntroductoryPrice() = introductoryPrice.formattedPrice

    fun getFulMonthlyFormattedPrice(): String =
        NumberFormat.getCurrencyInstance().apply {
            currency = Currency.getInstance(price.currencyCode)
        }.format(getFullMonthlyPrice())

    fun getFullMonthlyPrice() =
        if (getPeriod() == Period.YEARLY) {
            getFullPrice() / 12
        } else {
            getFullPrice()
        }

    fun getFullPrice() =
        price.amountMicros!!.toDouble()
            .div(1_000_000).let {
                Formatters.variableDoubleFormatter(it)
            }

    fun getIntroductoryMonthlyFormattedPrice(): String =
        NumberFormat.getCurrencyInstance().apply {
            currency = Currency.getInstance(price.currencyCode)
        }.format(getIntroductoryMonthlyPrice())

    fun getIntroductoryMonthlyPrice() =
        getIntroductoryPrice()!!.let {
            if (getPeriod() == Period.YEARLY) {
                it / 12
            } else {
                it
            }
        }

    fun getIntroductoryPrice() =
        introductoryPrice.amountMicros?.toDouble()?.div(1_000_000)?.let {
            Formatters.variableDoubleFormatter(it)
        }

    fun getPeriod() = Period.findPeriod(subscriptionPeriod)

    // Strips a trailing parenthesized suffix from the store title
    fun getTitle(): String = Regex("(?> \\(.+?\\))$").replace(title, "")

    fun getTrialPeriod() = freeTrialPeriod

    fun hasIntroductoryPrice() =
        introductoryPrice.amountMicros != null
                && introductoryPrice.formattedPrice != null
                && introductoryPrice.currencyCode != null

    override fun hashCode() = id.hashCode() + getTitle().hashCode() + getFullPrice().hashCode()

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
