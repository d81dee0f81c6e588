package ru.rustore.sdk.pay.internal

import java.util.concurrent.atomic.AtomicReference
import java.util.function.Supplier
import ru.rustore.sdk.pay.PurchaseInteractor
import ru.rustore.sdk.pay.model.SdkTheme

// The pay SDK's dependency parts that its holder and pair classes keep as fields. Nothing here
// calls a member of them, so each is the plain class of its name.
class PayApi(@JvmField val server: PaymentServer)
class ApiLogger
class StoredState
class ClientSource
class PayConfig
class PaymentConfig
class ConfigValues
class PaymentModule
class PaymentController
class PurchaseHandler
class PurchaseService
class ScreenParams
class ProfileProvider
class ProfileSource
class ProfileSettings
class DataProvider
class RepositoryService
class ResponseHolder
class CoreService
class ServiceGateway
class ServiceStore
class ServiceConfig
class ConfigService
class PurchaseRepository
class AuthRepository
class PushTokenService
class PushTokenManager
class PairedService
class PairedStore
class Settings
class ViewState
class StateSource
class StoreClient
class TokenSource
class TokenOptions
class PaySettings
class ResponseLogger

/** The theme the sheet is drawn in; ThemeProvider reads it on each call. */
class ThemeStore(@JvmField val themeReference: AtomicReference<SdkTheme>)

/** The pay sheet's component; FeatureProvider gets its factory from the providers each time. */
class PaySheetComponent {
    class Factory
}

class PaySheetDependencies(@JvmField val providers: Providers) {
    class Providers(@JvmField val paySheetComponentFactory: Supplier<PaySheetComponent.Factory>)
}

class PurchaseComponent(@JvmField val purchaseInteractorLazy: Lazy<PurchaseInteractor>)
class SdkConfig
