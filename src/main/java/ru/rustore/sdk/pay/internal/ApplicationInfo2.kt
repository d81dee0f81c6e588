package ru.rustore.sdk.pay.internal

import java.io.Serializable
import ru.rustore.sdk.pay.model.AmountLabel
import ru.rustore.sdk.pay.model.Description
import ru.rustore.sdk.pay.model.Price
import ru.rustore.sdk.pay.model.Url

/**
 * Информация о приложении
 *
 * @param icon иконка
 * @param description описание
 * @param amountLabel подпись суммы
 * @param originalPrice исходная цена
 * @param totalPrice итоговая цена
 */
internal data class ApplicationInfo2(
    val icon: Url,
    val description: Description,
    val amountLabel: AmountLabel,
    val originalPrice: Price,
    val totalPrice: Price
) : Serializable {

    /**
     * Prints under the name ApplicationInfo, without the 2. Each field is rendered by its own
     * toString.
     */
    override fun toString(): String =
        "ApplicationInfo(icon=$icon, description=$description, amountLabel=$amountLabel, " +
            "originalPrice=$originalPrice, totalPrice=$totalPrice)"
}
