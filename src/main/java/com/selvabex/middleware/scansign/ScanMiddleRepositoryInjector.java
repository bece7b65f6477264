/*
 * Dagger members injector that fills the repository's two API fields from their providers. Each
 * injectMembers call reads both providers afresh and assigns the results straight into the
 * package-private fields, so it has to live in the repository's package.
 */
package com.selvabex.middleware.scansign;

import com.selvabex.middleware.api.CertApi;
import com.selvabex.middleware.api.CertSignApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScanMiddleRepositoryInjector implements MembersInjector<ScanMiddleRepository> {
	private final Provider<CertSignApi> scanApiProvider;

	private final Provider<CertApi> wangBanApiProvider;

	public ScanMiddleRepositoryInjector(Provider<CertSignApi> scanApiProvider, Provider<CertApi> wangBanApiProvider) {
		this.scanApiProvider = scanApiProvider;
		this.wangBanApiProvider = wangBanApiProvider;
	}

	public static MembersInjector<ScanMiddleRepository> create(Provider<CertSignApi> scanApiProvider, Provider<CertApi>
			wangBanApiProvider) {
		return new ScanMiddleRepositoryInjector(scanApiProvider, wangBanApiProvider);
	}

	@Override
	public void injectMembers(ScanMiddleRepository instance) {
		// Fails fast on a null target instead of assigning into nothing.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		// Whether each call yields a new client or a shared one depends on the provider's scope,
		// not on this class.
		instance.scanApi = scanApiProvider.get();
		instance.wangBanApi = wangBanApiProvider.get();
	}
}
