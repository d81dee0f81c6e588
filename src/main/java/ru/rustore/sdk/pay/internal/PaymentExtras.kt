package ru.rustore.sdk.pay.internal

import org.json.JSONObject

/** The server's payment extras: the methods offered, the default one, settings and the consent status. */
class PaymentExtrasResponseDto(val methods: Methods, val settings: PaymentSettingsDto?, val consentStatus: String?) {
    class Methods(val items: List<PaymentMethodDto>, val defaultMethod: PaymentMethodDto?)
}

data class PaymentMethodDto(val type: String)
data class PaymentSettingsDto(val values: Map<String, String>)

data class PaymentMethodOption(val type: String)
data class PaymentSettings(val values: Map<String, String>)

data class PaymentExtras(
    val paymentMethods: List<PaymentMethodOption>,
    val defaultPaymentMethod: PaymentMethodOption?,
    val paymentSettings: PaymentSettings?,
    val consentStatus: ConsentStatus
)

/** Maps the extras' parts; errors go to the holder's event callback. */
class PaymentExtrasMapper(@JvmField val eventHolder: EventHolder) {
    val methodMapper = MethodMapper()
    val settingsMapper = SettingsMapper()

    class MethodMapper {
        fun map(dto: PaymentMethodDto) = PaymentMethodOption(dto.type)
    }

    class SettingsMapper {
        fun map(dto: PaymentSettingsDto) = PaymentSettings(dto.values)
    }
}

/** Reads the server's payment extras answer: the methods offered, the default one and the consent status. */
fun readPaymentExtras(json: JSONObject): PaymentExtrasResponseDto {
    val methods = json.getJSONObject("methods")
    val items = methods.getJSONArray("items")
    return PaymentExtrasResponseDto(
        PaymentExtrasResponseDto.Methods(
            List(items.length()) { PaymentMethodDto(items.getJSONObject(it).getString("type")) },
            methods.optJSONObject("defaultMethod")?.let { PaymentMethodDto(it.getString("type")) }
        ),
        null,
        JsonUtils.optStringOrNull(json, "consentStatus")
    )
}
