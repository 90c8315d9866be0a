/*
 * Declares a Koin module that registers eighteen remote gateways as singletons. Each one gets its
 * single constructor argument from get(), which Koin resolves from whatever definition for that
 * type is loaded, so this module must be started together with the module that provides it.
 */
package com.welvalin.locator

import com.welvalin.data.remote.gateway.ActionsGateway
import com.welvalin.data.remote.gateway.AgentGateway
import com.welvalin.data.remote.gateway.CartGateway
import com.welvalin.data.remote.gateway.CashbackGateway
import com.welvalin.data.remote.gateway.CategoriesGateway
import com.welvalin.data.remote.gateway.ClientsGateway
import com.welvalin.data.remote.gateway.CommonGateway
import com.welvalin.data.remote.gateway.DocumentsGateway
import com.welvalin.data.remote.gateway.FavoritesGateway
import com.welvalin.data.remote.gateway.IssuesGateway
import com.welvalin.data.remote.gateway.OrdersGateway
import com.welvalin.data.remote.gateway.PaymentsGateway
import com.welvalin.data.remote.gateway.ProductsGateway
import com.welvalin.data.remote.gateway.SettingsGateway
import com.welvalin.data.remote.gateway.SettlementsGateway
import com.welvalin.data.remote.gateway.TemplatesGateway
import com.welvalin.data.remote.gateway.UserGateway
import com.welvalin.data.remote.gateway.VendorsGateway
import org.koin.dsl.module

/**
 * Each single is created lazily on first injection and then reused, so every consumer of a gateway
 * shares one instance for the life of the Koin context, and the order of these lines does not
 * matter.
 */
val apiModule =
    module {
        // DDP gateways as singletons, each built on the shared DdpClient.
        single { ActionsGateway(get()) }
        single { AgentGateway(get()) }
        single { CommonGateway(get()) }
        single { DocumentsGateway(get()) }
        single { SettlementsGateway(get()) }
        single { ProductsGateway(get()) }
        single { CartGateway(get()) }
        single { FavoritesGateway(get()) }
        single { TemplatesGateway(get()) }
        single { OrdersGateway(get()) }
        single { CashbackGateway(get()) }
        single { PaymentsGateway(get()) }
        single { UserGateway(get()) }
        single { ClientsGateway(get()) }
        single { CategoriesGateway(get()) }
        single { VendorsGateway(get()) }
        single { SettingsGateway(get()) }
        // A new gateway needs one more line of the same form; if its dependency has no definition,
        // resolution fails when the gateway is first requested.
        single { IssuesGateway(get()) }
    }
