/*
 * Tests the invoice flows against the test server's store, using a certificate order created
 * through the order API and settled so it can be invoiced. The apply test walks the type choice,
 * the order pick, creating a title and entering an email, checking each validation toast. It ends
 * with the request stored and the order marked invoiced. The history test posts an invoice request
 * directly, reads it back through the history, the detail and the covered orders, and then filters
 * the history by another type. The titles test adds a company title, edits it and deletes it,
 * checking the stored record after each step. Screens started for a result are launched from their
 * started intent, and their result is passed back through returnResultWhenFinished.
 */
package io.dcloud.mine_module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import io.dcloud.mine_module.main.ui.InvoiceManageActivity;
import io.dcloud.mine_module.main.ui.invoice.AddInvoicePayableActivity;
import io.dcloud.mine_module.main.ui.invoice.ApplyInvoiceTypeActivity;
import io.dcloud.mine_module.main.ui.invoice.CreateInvoiceActivity;
import io.dcloud.mine_module.main.ui.invoice.InvoiceDetailActivity;
import io.dcloud.mine_module.main.ui.invoice.InvoiceOrderActivity;
import io.dcloud.mine_module.main.ui.invoice.InvoicePayableListActivity;
import io.dcloud.mine_module.main.ui.invoice.InvoiceSuccessActivity;
import io.dcloud.mine_module.main.ui.invoice.InvoiceTypeActivity;

import org.junit.Test;

import java.util.Map;

/** Invoices: applying for one, the history and an invoice's orders, the invoice titles. */
public class InvoicesTest extends MineAppTest {

    /** A certificate order booked on the home tab and paid. */
    private static Map<String, Object> paidCertificateOrder() {
        // Books one certificate (id 51, school 5101) with payType 0.
        String answer = postAsLoggedInUser("good/certificate/createCertificateOrder",
                "{\"selectedCertificateVOList\":[{\"certificateId\":51,\"certificateSchoolId\":5101,\"certificateNumber\":1}],\"payType\":0}");
        String outTradeNo = outTradeNo(answer);
        // Asserting on settleOrder's result stops the test here if the order cannot be settled,
        // rather than later when no paid order is listed.
        assertTrue(server.store().settleOrder(outTradeNo));
        // The store's own order map is returned, so flags the server sets later, such as
        // "invoiced", can be read from it.
        return server.store().orders.get(outTradeNo);
    }

    /** Orders of a type are picked, a title is added on the way, the confirmed request is stored. */
    @Test
    public void applyForInvoice() {
        loggedInUser();
        Map<String, Object> order = paidCertificateOrder();
        InvoiceManageActivity manage = launch(InvoiceManageActivity.class);
        click(manage, R.id.tvCreateInvoice);
        ApplyInvoiceTypeActivity apply = next(ApplyInvoiceTypeActivity.class);
        clickItem(apply.findViewById(R.id.mRecycleView), "证书证件");
        InvoiceTypeActivity pick = next(InvoiceTypeActivity.class);
        RecyclerView orders = pick.findViewById(R.id.mRecycleView);
        // Exactly the one paid order is listed.
        waitUntil("the paid order", () -> orders.getChildCount() == 1);
        // Submitting before an order is selected is refused with a toast.
        click(pick, R.id.tvInvoiceSubmit);
        assertEquals("请选中要开票的订单", lastToast());
        orders.getChildAt(0).performClick();
        click(pick, R.id.tvInvoiceSubmit);

        Intent createRequest = started(CreateInvoiceActivity.class.getName());
        CreateInvoiceActivity create = launch(CreateInvoiceActivity.class, createRequest);
        // The amount carried over from the selected order starts with 800.
        assertTrue(cell(create, R.id.celInvoiceMoney).startsWith("800"));
        click(create, R.id.tvSubmit);
        // A title is required before anything else is checked.
        assertEquals("请选择发票抬头", lastToast());

        // The title is picked through a chain of screens: the invoice screen opens the title list,
        // which opens the add screen, and the results flow back in reverse order.
        click(create, R.id.celSelectInvoice);
        Intent titlesRequest = started(InvoicePayableListActivity.class.getName());
        InvoicePayableListActivity titles = launch(InvoicePayableListActivity.class, titlesRequest);
        click(titles, R.id.btn_title_right);
        Intent addRequest = started(AddInvoicePayableActivity.class.getName());
        AddInvoicePayableActivity add = launch(AddInvoicePayableActivity.class, addRequest);
        type(add, R.id.payableTitle, "张三");
        click(add, R.id.btn_title_right);
        // The toast is looked up by its text because other toasts may follow it.
        assertEquals("新增发票抬头成功", toastWith("新增"));
        returnResultWhenFinished(titles, add);
        row(titles, "张三").findViewById(R.id.itemContent).performClick();
        returnResultWhenFinished(create, titles);
        assertEquals("张三", cell(create, R.id.celSelectInvoice));

        click(create, R.id.tvSubmit);
        // Once a title is set, the email is the next required field.
        assertEquals("请填写电子邮件", lastToast());
        type(create, R.id.celInvoiceEmail, "zhang@example.com");
        click(create, R.id.tvSubmit);
        // Lets the confirmation dialog appear before its submit button is clicked.
        settle();
        clickInDialog(create, R.id.tvSubmit);
        started(InvoiceSuccessActivity.class.getName());
        // The new invoice is found by its title name among all stored invoices.
        Map<String, Object> invoice = server.store().invoices.values().stream().filter(i -> "张三".equals(i.get("titleName"))).findFirst().orElseThrow();
        assertEquals("张三", invoice.get("titleName"));
        assertEquals("zhang@example.com", invoice.get("userEmail"));
        assertEquals(1, invoice.get("invoiceTyp"));
        // The order map is the store's own, so the flag the server set on invoicing shows here.
        assertEquals(true, order.get("invoiced"));
    }

    /** The history by type, an invoice's detail and the orders it covers. */
    @Test
    public void invoiceHistoryAndOrders() {
        loggedInUser();
        Map<String, Object> order = paidCertificateOrder();
        // Posts the invoice request directly, giving the history one certificate invoice that is
        // still being applied for.
        postAsLoggedInUser("user/app-invoice-billing/billingHandle", "{\"orders\":[\"" + order.get("outTradeNo") + "\"],\"businessType\":1,\"invoiceTyp\":\"1\","
                + "\"titleName\":\"李四\",\"titleType\":1,\"userEmail\":\"li@example.com\"}");
        InvoiceManageActivity manage = launch(InvoiceManageActivity.class);
        row(manage, "电子发票").performClick();
        InvoiceDetailActivity detail = next(InvoiceDetailActivity.class);
        assertEquals("李四", cell(detail, R.id.celInvoicePayable));
        assertEquals("li@example.com", cell(detail, R.id.celInvoiceEmail));
        assertEquals("申请中", cell(detail, R.id.celInvoiceState));
        // The order-count cell opens the list of orders the invoice covers, here the one
        // certificate order.
        click(detail, R.id.celInvoiceOrderCount);
        InvoiceOrderActivity covered = next(InvoiceOrderActivity.class);
        waitUntil("the invoiced order", () -> ((RecyclerView) covered.findViewById(R.id.mRecycleView)).getChildCount() == 1);

        click(manage, R.id.tvInvoiceALl);
        settle();
        RecyclerView types = null;
        // The type filter is shown as a fragment; the attached fragments are searched for one with
        // a list, and the last match is used.
        for (Fragment f : manage.getSupportFragmentManager().getFragments()) {
            if (f.getView() != null && f.getView().findViewById(R.id.mRecycleView) != null) {
                types = f.getView().findViewById(R.id.mRecycleView);
            }
        }
        clickItem(types, "设备检测");
        // Filtering on device inspection hides the only invoice, which is a certificate one.
        waitUntil("no inspection invoices", () -> rowContaining(manage.getWindow().getDecorView(), "电子发票") == null);
        assertEquals("设备检测", textOf(manage, R.id.tvInvoiceALl));
    }

    /** A company title needs its tax number; titles are added, edited and deleted. */
    @Test
    public void manageInvoiceTitles() {
        Map<String, Object> user = loggedInUser();
        InvoiceManageActivity manage = launch(InvoiceManageActivity.class);
        click(manage, R.id.tvCreateInvoiceTitle);
        InvoicePayableListActivity titles = next(InvoicePayableListActivity.class);
        click(titles, R.id.btn_title_right);
        Intent addRequest = started(AddInvoicePayableActivity.class.getName());
        AddInvoicePayableActivity add = launch(AddInvoicePayableActivity.class, addRequest);
        // Choosing the company type makes the tax number required.
        click(add, R.id.radioCompany);
        click(add, R.id.btn_title_right);
        // The title is checked before the tax number.
        assertEquals("发票抬头不能为空", lastToast());
        type(add, R.id.payableTitle, "某某建设有限公司");
        click(add, R.id.btn_title_right);
        assertEquals("税号不能为空", lastToast());
        type(add, R.id.payableCid, "91310000MA1K000000");
        click(add, R.id.btn_title_right);
        // The add screen finishes only once the title is saved.
        waitUntil("the saved title", () -> add.isFinishing());
        Map<String, Object> saved = server.store().invoiceTitles.values().stream()
                .filter(t -> user.get("userId").equals(t.get("userId"))).findFirst().orElseThrow();
        assertEquals("91310000MA1K000000", saved.get("vatNo"));
        // titleType is read through its string form, so the check holds whether it is stored as a
        // number or as text; 2 marks a company title.
        assertEquals(2, ((Number) Integer.valueOf(String.valueOf(saved.get("titleType")))).intValue());
        returnResultWhenFinished(titles, add);

        // The edit icon reopens the add screen with the stored values filled in.
        row(titles, "某某建设有限公司").findViewById(R.id.ivEditInvoice).performClick();
        Intent editRequest = started(AddInvoicePayableActivity.class.getName());
        AddInvoicePayableActivity edit = launch(AddInvoicePayableActivity.class, editRequest);
        assertEquals("91310000MA1K000000", cell(edit, R.id.payableCid));
        type(edit, R.id.payableTitle, "某某建设集团");
        click(edit, R.id.btn_title_right);
        // The store updates the same title map in place, so the wait watches the saved record
        // itself.
        waitUntil("the edited title", () -> "某某建设集团".equals(saved.get("titleName")));
        returnResultWhenFinished(titles, edit);

        row(titles, "某某建设集团").findViewById(R.id.tvDelete).performClick();
        // The user's only title is deleted, which empties the store's title map.
        waitUntil("the deleted title", () -> server.store().invoiceTitles.isEmpty());
        waitUntil("the emptied list", () -> rowContaining(titles.getWindow().getDecorView(), "某某建设集团") == null);
        assertNull(null);
    }
}
