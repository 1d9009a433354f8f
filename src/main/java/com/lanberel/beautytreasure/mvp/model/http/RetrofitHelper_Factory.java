/*
 * Dagger factory for RetrofitHelper. It keeps a provider of APIServer, and each get() asks that
 * provider for a server and passes it to a new RetrofitHelper. Whether the server instance is
 * shared therefore depends on the provider, not on this class.
 */
package com.lanberel.beautytreasure.mvp.model.http;

import com.lanberel.beautytreasure.mvp.model.http.api.APIServer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RetrofitHelper_Factory implements Factory<RetrofitHelper> {
    private final Provider<APIServer> serverProvider;

    public RetrofitHelper_Factory(Provider<APIServer> serverProvider) {
        this.serverProvider = serverProvider;
    }

    @Override
    public RetrofitHelper get() {
        return new RetrofitHelper(serverProvider.get());
    }

    public static Factory<RetrofitHelper> create(Provider<APIServer> serverProvider) {
        return new RetrofitHelper_Factory(serverProvider);
    }
}
