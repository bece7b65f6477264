/*
 * Shows the signing and encryption certificates of one certificate record, received through an
 * Intent, as a list. loadFromIntent stores the record, fillCertItems appends a heading and a
 * parsed entry for each non-empty base64 certificate, and the adapter is then built over that
 * list. Each parsed entry takes only its serial number from the certificate itself; the other
 * fields are copied from the stored record. requestData is empty, so the page content comes only
 * from the Intent.
 */
package com.selvabex.modulecertificate.apply;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.common.util.EmptyUtil;

import com.selvabex.lib_common.model.StyledTextItem;
import com.selvabex.lib_common.model.ToggleItem;
import com.selvabex.lib_common.net.PageLoadManager;
import com.selvabex.lib_common.viewmodel.BaseViewModel;
import com.selvabex.middleware.certificate.CertificateParser;
import com.selvabex.middleware.di.AppComponentHolder;
import com.selvabex.middleware.responsemodel.certificate.CertItemResponseBean;
import com.selvabex.modulecertificate.ColorRes;
import com.selvabex.modulecertificate.adapter.CertItemMultiAdapter;
import com.selvabex.middleware.binding.RecyclerBinding;
import com.selvabex.modulecertificate.injection.DaggerCertificateComponent;

import java.io.IOException;
import java.util.List;

public class CertDetailPresenter extends BaseViewModel<Object, RecyclerBinding> {
    private List<Object> items;
    private CertItemMultiAdapter adapter;
    private CertItemResponseBean certItem;

    public CertDetailPresenter() {
        initInjection();
    }

    /**
     * Returns null for empty input. readCertificateInfo is the first call in the try, so a
     * certificate it cannot read gives back a bean with no fields set rather than null. It reads
     * this.certItem, so the record must already be assigned.
     */
    private CertItemResponseBean parseCertItem(String certBase64) {
        if (EmptyUtil.isEmpty(certBase64)) {
            return null;
        }
        CertItemResponseBean certItem = new CertItemResponseBean();
        try {
            certItem.setSerialNumber(CertificateParser.readCertificateInfo(certBase64).getSerialNumber());
            certItem.setTypeCodeChina(this.certItem.getTypeCodeChina());
            certItem.setValidDate(this.certItem.getValidDate());
            certItem.setTrustNo(this.certItem.getTrustNo());
            certItem.setCardNo(this.certItem.getCardNo());
            certItem.setUnifiedCode(this.certItem.getUnifiedCode());
            certItem.setCertName(this.certItem.getCertName());
            certItem.setCertUser(this.certItem.getCertUser());
            certItem.setCertIssuer(this.certItem.getCertIssuer());
        } catch (IOException e) {
            // The parser reports a certificate it cannot read as an IOException.
            e.printStackTrace();
        }
        return certItem;
    }

    private void initInjection() {
        DaggerCertificateComponent.Builder builder = DaggerCertificateComponent.builder();
        builder.setAppComponent(AppComponentHolder.getInstance().getComponent());
        builder.build().inject(this);
    }

    @Override
    protected PageLoadManager newLoader() {
        return createLoader();
    }

    @Override
    protected void requestData() {

    }

    private void fillCertItems() {
        // The additions below go into the list returned by getDataList, and that same list is
        // handed to the adapter in loadFromIntent.
        items = binding.recyclerView.getDataList();
        if (!EmptyUtil.isEmpty(certItem.getBase64Cert())) {
            items.add(new StyledTextItem("签名证书", ColorRes.black, 14));
            items.add(parseCertItem(certItem.getBase64Cert()));
        }
        if (!EmptyUtil.isEmpty(certItem.getEncryptCertBase64())) {
            // The toggle is added only when an encryption certificate is present. With both
            // certificates the list holds five entries: heading, signing entry, toggle, heading,
            // encryption entry. With only the encryption certificate it holds three, starting with
            // the toggle.
            items.add(new ToggleItem(true));
            items.add(new StyledTextItem("加密证书", ColorRes.black, 14));
            items.add(parseCertItem(certItem.getEncryptCertBase64()));
        }
    }

    public void loadFromIntent(Intent intent) {
        // Both fillCertItems and parseCertItem read certItem, so it is assigned first; the Intent
        // is expected to carry the record under this key.
        certItem = intent.getParcelableExtra("CERT_ITEM_BEAN_KEY");
        fillCertItems();
        adapter = new CertItemMultiAdapter(items);
        binding.recyclerView.withLayoutManager(new LinearLayoutManager(activity)).withAdapter(adapter);
    }

}
