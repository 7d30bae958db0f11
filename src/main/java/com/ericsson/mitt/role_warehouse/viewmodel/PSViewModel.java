/*
 * Loads a plant-spec record (parent materials, each with optional detail lines) for one MR and
 * assignment, and checks barcode and serial-number scans against it before passing the result to
 * PSService. getPS lazily obtains a LiveData from the PSService singleton. Later methods read that
 * LiveData's current value, change its parents and details in place (scan counts, serial strings,
 * leftover quantities), and then send it to the service as complete or incomplete. The service's
 * returned LiveData then replaces psLive. The receiver, signature, storekeeper and location fields
 * set by the screen are only carried into those service calls. Several methods dereference psLive
 * unguarded, so getPS must run first.
 */
package com.ericsson.mitt.role_warehouse.viewmodel;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ericsson.mitt.R;
import com.ericsson.mitt.login.entity.User;
import com.ericsson.mitt.role_asp.entity.SubCheckMilestone;
import com.ericsson.mitt.role_warehouse.entity.MaterialSerialNumber;
import com.ericsson.mitt.role_warehouse.entity.PSDetail;
import com.ericsson.mitt.role_warehouse.entity.ParentPlantspec;
import com.ericsson.mitt.role_warehouse.entity.PlantSpec;
import com.ericsson.mitt.role_warehouse.service.PSService;

import java.util.ArrayList;
import java.util.List;

/**
 * The private constructor means instances come only from the nested Factory, which passes the MR,
 * assignment, user, site type and deinstallation flag.
 */
public class PSViewModel extends AndroidViewModel {
    /**
     * The MR id, assignment id, user and site type are passed to PSService.getInstance by every
     * service call here.
     */
    private String mMRId;
    private String mAssignmentId;
    private User mUser;
    private String mSiteType;
    /**
     * Used only when loading, where it is passed to the service's getPS.
     */
    private boolean deinstallation;
    /**
     * Set by the screen and forwarded to the complete and incomplete service calls; no method here
     * uses it directly.
     */
    private Context context;
    /**
     * Null until getPS first runs; the complete and incomplete paths then overwrite it with the
     * LiveData the service returns.
     */
    private LiveData<PlantSpec> psLive;

    private String asp_name;
    private String signature_image_name;
    private String signature_image_base64;
    private String sk;
    private String sk_cp;
    private String sk_name;
    /**
     * Lets validateQtyScan check detail quantities for non-WAREHOUSE roles as well.
     */
    private boolean isReceivedByDSP;
    private boolean isMaterialReceived;
    private boolean isPickUp;
    /**
     * The location, receiver and signature fields from here on are only forwarded with the
     * submission and never validated in this class.
     */
    private double asp_lng;
    private double asp_lat;
    private String receiverName;
    private String receiverPhone;
    private String receiverTruck;

    private PSViewModel(Application application, String mMRId, String mAssignmentId, User mUser, String mSiteType,
            boolean isDeinstall) {
        super(application);
        this.mMRId = mMRId;
        this.mAssignmentId = mAssignmentId;
        this.mUser = mUser;
        this.mSiteType = mSiteType;
        this.deinstallation = isDeinstall;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public void setReceiverPhone(String receiverPhone) {
        this.receiverPhone = receiverPhone;
    }

    public void setReceiverTruck(String receiverTruck) {
        this.receiverTruck = receiverTruck;
    }

    public void setAsp_lat(double asp_lat) {
        this.asp_lat = asp_lat;
    }

    public void setAsp_lng(double asp_lng) {
        this.asp_lng = asp_lng;
    }

    public boolean isReceivedByDSP() {
        return isReceivedByDSP;
    }

    public void setReceivedByDSP(boolean receivedByDSP) {
        isReceivedByDSP = receivedByDSP;
    }

    public String getAsp_name() {
        return asp_name;
    }

    public void setAsp_name(String asp_name) {
        this.asp_name = asp_name;
    }

    public String getSignature_image_name() {
        return signature_image_name;
    }

    public void setSignature_image_name(String signature_image_name) {
        this.signature_image_name = signature_image_name;
    }

    public String getSignature_image_base64() {
        return signature_image_base64;
    }

    public void setSignature_image_base64(String signature_image_base64) {
        this.signature_image_base64 = signature_image_base64;
    }

    public String getSk() {
        return sk;
    }

    public void setSk(String sk) {
        this.sk = sk;
    }

    public String getSk_cp() {
        return sk_cp;
    }

    public void setSk_cp(String sk_cp) {
        this.sk_cp = sk_cp;
    }

    public String getSk_name() {
        return sk_name;
    }

    public void setSk_name(String sk_name) {
        this.sk_name = sk_name;
    }

    public void setMaterialReceived(boolean materialReceived) {
        isMaterialReceived = materialReceived;
    }

    public void setPickUp(boolean pickUp) {
        isPickUp = pickUp;
    }

    /**
     * A second call returns the cached LiveData. After a complete or incomplete submission, it
     * returns the replacement that the service produced.
     */
    public LiveData<PlantSpec> getPS() {
        if (psLive == null) {
            loadData();
        }
        return psLive;
    }

    /**
     * The service instance is looked up by the same key fields that the submission methods use.
     */
    private void loadData() {
        psLive = PSService.getInstance(getApplication(), mMRId, mAssignmentId, mUser, mSiteType).getPS(deinstallation);
    }

    /**
     * A null milestone is passed when validateQtyScan reaches this point after a full scan.
     */
    public void completePlantspec(boolean isReceiving, SubCheckMilestone subCheckMilestone) {
        // With no loaded value or no parent list nothing is sent and psLive is left unchanged.
        if (this.psLive.getValue() != null && this.psLive.getValue().getParent() != null)
            psLive = PSService.getInstance(getApplication(), mMRId, mAssignmentId, mUser, mSiteType)
                    .completePlantspec(
                            this.psLive.getValue().getParent(),
                            isReceiving, subCheckMilestone,
                            asp_name,
                            sk_name,
                            sk_cp,
                            sk,
                            signature_image_name,
                            signature_image_base64,
                            isMaterialReceived,
                            isPickUp,
                            asp_lat, asp_lng, receiverName, receiverPhone, receiverTruck,
                            context

                    );
    }

    /**
     * Sends the parent list, with whatever serials were stored by getSerialNumber, without
     * replacing psLive.
     */
    public void setSerialNumber() {
        if (this.psLive.getValue() != null && this.psLive.getValue().getParent() != null)
            PSService.getInstance(getApplication(), mMRId, mAssignmentId, mUser, mSiteType)
                    .setSerialNumber(this.psLive.getValue().getParent());
    }

    /**
     * Sends serials only when every detail that requires one has one. A detail requires one when
     * its add_sn is non-empty and not "NO" in any case. For example, add_sn "Y" with an empty
     * sr_detail_no blocks the send, while an empty add_sn is ignored.
     */
    public void setSerialNumberForIDN() {
        if (this.psLive != null) {
            if (this.psLive.getValue() != null) {
                List<ParentPlantspec> parent = this.psLive.getValue().getParent();
                if (parent != null) {
                    // Starts true so that a plan with no qualifying details is sent straight away.
                    boolean isScan = true;
                    for (ParentPlantspec p : parent) {
                        List<PSDetail> details = p.getDetails();
                        if (details != null) {
                            for (PSDetail detail : details) {
                                if (!TextUtils.isEmpty(detail.getAdd_sn())) {
                                    if (!detail.getAdd_sn().equalsIgnoreCase("NO")) {
                                        if (TextUtils.isEmpty(detail.getSr_detail_no())) {
                                            isScan = false;
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // Nothing at all happens when psLive, its value or the parent list is null.
                    if (isScan)
                        setSerialNumber();
                    else
                        Toast.makeText(getApplication(), "Please scan all required materials first"
                                , Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Stores a scanned serial number rather than returning one. It first rejects a serial already
     * present anywhere in the plan, then writes it into the detail at indexOfDetail, or onto the
     * parent when indexOfDetail is negative. Both indices must be valid positions in the loaded
     * lists.
     */
    public void getSerialNumber(String serialNumber, int indexOfParent, int indexOfDetail) {
        // Becomes true when serialNumber already exists somewhere, case-insensitively.
        Boolean cannotFindDuplicate = false;
        if (this.psLive != null && this.psLive.getValue() != null) {
            List<ParentPlantspec> parent = this.psLive.getValue().getParent();
            if (parent != null) {
                for (ParentPlantspec p : parent) {
                    // Parents without their own serial are checked through their details'
                    // '#'-joined serial strings; parents with one are compared as a whole string.
                    if (p.getSr_no() == null) {
                        List<PSDetail> details = p.getDetails();
                        if (details != null) {
                            for (PSDetail detail : details) {
                                if (detail.getSr_detail_no() != null) {
                                    String[] checkExisting = detail.getSr_detail_no().split("#");
                                    for (String check : checkExisting) {
                                        if (check.equalsIgnoreCase(serialNumber)) {
                                            cannotFindDuplicate = true;
                                            // This break only leaves the split-serial loop; the
                                            // other details and parents are still searched.
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // The parent serial is compared unsplit, so a serial inside a '#'-joined
                        // parent string is not matched here.
                        if (p.getSr_no().equalsIgnoreCase(serialNumber)) {
                            cannotFindDuplicate = true;
                            // A parent-level match ends the search over all parents.
                            break;
                        }
                    }
                }

                // Any duplicate found above skips the write and shows the duplicate message at the
                // end.
                if (!cannotFindDuplicate) {
                    List<PSDetail> details = parent.get(indexOfParent).getDetails();
                    if (indexOfDetail >= 0) {
                        String sr = details.get(indexOfDetail).getSr_detail_no();
                        // Lines with quantity above one hold up to qty serials joined by '#'. For
                        // example, with qty 3 and "A#B" stored, scanning "C" gives "A#B#C", and a
                        // fourth scan reports the quantity as exceeded.
                        if (sr != null && details.get(indexOfDetail).getQty() > 1) {
                            // The string is split only to count the stored serials against the
                            // quantity.
                            String[] check = details.get(indexOfDetail).getSr_detail_no().split("#");
                            if (check.length == details.get(indexOfDetail).getQty()) {
                                Toast.makeText(getApplication(), R.string.exceed_material_qty, Toast.LENGTH_SHORT).show();
                            } else {
                                for (String s : check) {
                                    if (s.equalsIgnoreCase(serialNumber)) {
                                        Toast.makeText(getApplication(), "Cannot insert duplicate serial number", Toast.LENGTH_SHORT).show();
                                    } else {
                                        // Each pass builds from the value read before the loop, so
                                        // the stored string gains the new serial only once.
                                        details.get(indexOfDetail).setSr_detail_no(sr + "#" + serialNumber);
                                        Toast.makeText(getApplication(), R.string.scan_sr_success, Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                        } else {
                            // A single-quantity line, or one with no serial yet, accepts exactly
                            // one serial; any later scan reports the quantity as exceeded.
                            if (details.get(indexOfDetail).getSr_detail_no() == null || TextUtils.isEmpty(details.get(indexOfDetail).getSr_detail_no())) {
                                details.get(indexOfDetail).setSr_detail_no(serialNumber);
                                Toast.makeText(getApplication(), R.string.scan_sr_success, Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(getApplication(), R.string.exceed_material_qty, Toast.LENGTH_SHORT).show();
                            }
                        }
                    } else {
                        // The parent-level branch applies the same capacity and '#'-joining rules
                        // to the parent's own serial field.
                        String sr = parent.get(indexOfParent).getSr_no();
                        if (sr != null && parent.get(indexOfParent).getQty() > 1) {
                            String[] check = parent.get(indexOfParent).getSr_no().split("#");
                            if (check.length == parent.get(indexOfParent).getQty()) {
                                Toast.makeText(getApplication(), R.string.exceed_material_qty, Toast.LENGTH_SHORT).show();
                            } else {
                                for (String s : check) {
                                    if (s.equalsIgnoreCase(serialNumber)) {
                                        Toast.makeText(getApplication(), "Cannot insert duplicate serial number", Toast.LENGTH_SHORT).show();
                                    } else {
                                        parent.get(indexOfParent).setSr_no(sr + "#" + serialNumber);
                                        Toast.makeText(getApplication(), R.string.scan_sr_success, Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                        } else {
                            // For example, a parent with qty 1 and no serial stores the scan; the
                            // next scan is refused as over quantity.
                            if (parent.get(indexOfParent).getSr_no() == null || TextUtils.isEmpty(parent.get(indexOfParent).getSr_no())) {
                                parent.get(indexOfParent).setSr_no(serialNumber);
                                Toast.makeText(getApplication(), R.string.scan_sr_success, Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(getApplication(), R.string.exceed_material_qty, Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                } else {
                    Toast.makeText(getApplication(), "Cannot insert duplicate serial number", Toast.LENGTH_SHORT).show();
                }
            }
        } else {
            // Shown only when nothing is loaded; a loaded value with a null parent list ends
            // silently.
            Toast.makeText(getApplication(), "Failed to update Serial Number. Please try again", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Compares scanned against planned quantities. Any over-scan shows an error and sends nothing.
     * Any under-scan submits the short lines as incomplete. Otherwise the plan is completed with
     * no milestone.
     */
    public void validateQtyScan(boolean isReceiving) {
        PlantSpec plantSpec = this.psLive.getValue();
        boolean isQtyOver = false, isQtyUnder = false;
        // Holds copies of parents that have a short detail, each carrying the short detail objects
        // themselves.
        List<ParentPlantspec> incompletePS = new ArrayList<>();
        if (plantSpec != null && plantSpec.getParent() != null) {
            for (ParentPlantspec p : plantSpec.getParent()) {
                if (p.getDetails() != null && p.getDetails().size() != 0) {
                    // Each parent gets its own copy, which is added to the incomplete list once.
                    ParentPlantspec tempParent = new ParentPlantspec();
                    boolean hasParent = false;
                    for (PSDetail psDetail : p.getDetails()) {
                        // Detail quantities are checked only for WAREHOUSE users or after
                        // setReceivedByDSP(true); otherwise the detail lines are skipped.
                        if (mUser.getRole().equalsIgnoreCase("WAREHOUSE") || isReceivedByDSP) {
                            if (psDetail.getQty_scan() > psDetail.getQty()) {
                                isQtyOver = true;
                                // This break leaves only this parent's detail loop, so later
                                // parents are still examined.
                                break;
                            } else if (psDetail.getQty_scan() < psDetail.getQty()) {
                                // Records the shortfall on the shared detail itself. For example,
                                // qty 5 with 3 scanned stores qty_lom 2.
                                psDetail.setQty_lom(psDetail.getQty() - psDetail.getQty_scan());
                                isQtyUnder = true;
                                if (!hasParent) {
                                    // The copy takes its leftover from the parent's own counts,
                                    // not from the sum of its details.
                                    tempParent.cloneParent(p);
                                    tempParent.setQty_lom(tempParent.getQty() - tempParent.getQty_scan());
                                    incompletePS.add(tempParent);
                                    hasParent = true;
                                }
                                // The copy may come without a details list, so one is created
                                // before the short detail is attached.
                                ArrayList<PSDetail> details = tempParent.getDetails();
                                if (details == null) {
                                    details = new ArrayList<>();
                                    tempParent.setDetails(details);
                                }
                                details.add(psDetail);
                                // Only the first short detail of each parent is collected, because
                                // the loop stops here.
                                break;
                            }
                        }
                    }
                } else {
                    // Parents without details are checked only for WAREHOUSE users. The first
                    // mismatch ends the whole parent loop, and no incomplete entry is built for
                    // it.
                    if (mUser.getRole().equalsIgnoreCase("WAREHOUSE")) {
                        if (p.getQty_scan() > p.getQty()) {
                            isQtyOver = true;
                            break;
                        } else if (p.getQty_scan() < p.getQty()) {
                            isQtyUnder = true;
                            break;
                        }
                    }
                }
            }

        }

        // Over-scan wins over under-scan, so a plan with both sends nothing.
        if (isQtyOver) {
            Toast.makeText(getApplication(), R.string.invalid_qty, Toast.LENGTH_SHORT).show();
        } else if (isQtyUnder) {
            Toast.makeText(getApplication(), R.string.incomplete_qty, Toast.LENGTH_SHORT).show();

            // The service gets the whole plan, the collected short parents and the live parent
            // list; its result replaces psLive.
            if (this.psLive.getValue() != null && this.psLive.getValue().getParent() != null)
                psLive = PSService.getInstance(getApplication(), mMRId, mAssignmentId, mUser, mSiteType)
                        .incompletePlantspec(
                                plantSpec,
                                incompletePS,
                                isReceiving,
                                null,
                                asp_name,
                                this.psLive.getValue().getParent(),
                                sk_name,
                                sk_cp,
                                sk,
                                signature_image_name,
                                signature_image_base64,
                                isMaterialReceived,
                                isPickUp,
                                asp_lat,
                                asp_lng,
                                receiverName,
                                receiverPhone,
                                receiverTruck,
                                context
                        );
        } else {
            Toast.makeText(getApplication(), R.string.ps_complete, Toast.LENGTH_SHORT).show();
            completePlantspec(isReceiving, null);
        }
    }

    /**
     * Checks the leftover quantities the user entered and, when any is positive, submits those
     * lines as incomplete with the given milestone. It returns true only in that case. A leftover
     * above its limit resets scan counts through resetQtyScan and returns false without sending.
     */
    public boolean validateLom(boolean isReceiving, SubCheckMilestone subCheckMilestone) {
        PlantSpec plantSpec = this.psLive.getValue();
        boolean canContinue = false;
        List<ParentPlantspec> incompletePS = new ArrayList<>();
        if (plantSpec != null && plantSpec.getParent() != null) {
            // For users whose country id is not 3, scan counts are first set to complete, so the
            // limit checks below run against those values.
            if (mUser.getCountryId() != 3) {
                plantSpec.setQtyScanToComplete();
            }
            for (ParentPlantspec p : plantSpec.getParent()) {
                if (p.getDetails() != null && p.getDetails().size() != 0) {
                    ParentPlantspec tempParent = new ParentPlantspec();
                    boolean hasParent = false;
                    for (PSDetail psDetail : p.getDetails()) {
                        // This role group covers ASP when sending, WAREHOUSE when receiving and
                        // ADMIN in both directions. Here the leftover may not exceed what was
                        // scanned.
                        if ((mUser.getRole().equalsIgnoreCase("ASP") && !isReceiving) ||
                                (mUser.getRole().equalsIgnoreCase("WAREHOUSE") && isReceiving) ||
                                (mUser.getRole().equalsIgnoreCase("ADMIN"))
                        ) {
                            // For example, qty_scan 3 with qty_lom 5 aborts the whole check at
                            // once, even if earlier lines were already collected.
                            if (psDetail.getQty_lom() > psDetail.getQty_scan()) {
                                plantSpec.resetQtyScan();
                                return false;
                            } else if (psDetail.getQty_lom() > 0) {
                                canContinue = true;
                                if (!hasParent) {
                                    tempParent.cloneParent(p);
                                    // The copied parent always gets a leftover of 1, whatever its
                                    // details hold.
                                    tempParent.setQty_lom(1);
                                    incompletePS.add(tempParent);
                                    hasParent = true;
                                }
                                ArrayList<PSDetail> details = tempParent.getDetails();
                                if (details == null) {
                                    details = new ArrayList<>();
                                    tempParent.setDetails(details);
                                }
                                // Unlike validateQtyScan, every detail with a positive leftover is
                                // collected, not just the first.
                                details.add(psDetail);
                            }
                        } else if ((mUser.getRole().equalsIgnoreCase("WAREHOUSE") && !isReceiving) ||
                                ((mUser.getRole().equalsIgnoreCase("ASP") || mUser.getRole().equalsIgnoreCase("DSP")) && isReceiving)
                        ) {
                            if (psDetail.getQty_lom() > psDetail.getQty()) {
                                plantSpec.resetQtyScan();
                                return false;
                            } else if (psDetail.getQty_lom() > 0) {
                                canContinue = true;
                                // For example, qty 10 with qty_lom 4 sets qty_scan to 6 on the
                                // shared detail.
                                psDetail.setQty_scan(psDetail.getQty() - psDetail.getQty_lom());
                                if (!hasParent) {
                                    tempParent.cloneParent(p);
                                    tempParent.setQty_lom(1);
                                    // With the fixed leftover of 1, a parent copy with qty 2 gets
                                    // qty_scan 1.
                                    tempParent.setQty_scan(tempParent.getQty() - tempParent.getQty_lom());
                                    incompletePS.add(tempParent);
                                    hasParent = true;
                                }
                                ArrayList<PSDetail> details = tempParent.getDetails();
                                if (details == null) {
                                    details = new ArrayList<>();
                                    tempParent.setDetails(details);
                                }
                                details.add(psDetail);
                            }
                        }
                    }

                } else {
                    if ((mUser.getRole().equalsIgnoreCase("ASP") && !isReceiving) ||
                            (mUser.getRole().equalsIgnoreCase("WAREHOUSE") && isReceiving) ||
                            (mUser.getRole().equalsIgnoreCase("ADMIN"))
                    ) {
                        if (p.getQty_lom() > p.getQty_scan()) {
                            plantSpec.resetQtyScan();
                            return false;
                        } else if (p.getQty_lom() > 0) {
                            canContinue = true;
                            // Parents without details are added as the live objects themselves,
                            // not copies.
                            incompletePS.add(p);
                        }
                    } else if ((mUser.getRole().equalsIgnoreCase("WAREHOUSE") && !isReceiving) ||
                            ((mUser.getRole().equalsIgnoreCase("ASP") || mUser.getRole().equalsIgnoreCase("DSP")) && isReceiving)
                    ) {
                        if (p.getQty_lom() > p.getQty()) {
                            plantSpec.resetQtyScan();
                            return false;
                        } else if (p.getQty_lom() > 0) {
                            canContinue = true;
                            // The live parent's scan count is overwritten, for example qty 4 with
                            // leftover 1 gives qty_scan 3.
                            p.setQty_scan(p.getQty() - p.getQty_lom());
                            incompletePS.add(p);
                        }
                    }
                }
            }

            // With no positive leftover, nothing is sent and false is returned, even though no
            // limit was broken.
            if (canContinue && this.psLive.getValue() != null && this.psLive.getValue().getParent() != null) {
                psLive = PSService.getInstance(getApplication(), mMRId, mAssignmentId, mUser, mSiteType)
                        .incompletePlantspec(
                                plantSpec,
                                incompletePS,
                                isReceiving,
                                subCheckMilestone,
                                asp_name,
                                this.psLive.getValue().getParent(),
                                sk_name,
                                sk_cp,
                                sk,
                                signature_image_name,
                                signature_image_base64,
                                isMaterialReceived,
                                isPickUp,
                                asp_lat,
                                asp_lng,
                                receiverName,
                                receiverPhone,
                                receiverTruck,
                                context
                        );
            }
        }
        return canContinue;
    }

    /**
     * Matches a scanned code against parent ids, then against detail serials (country id 3) or
     * detail ids (other countries). It then adds one to the scan count of the matched line that
     * still has room.
     */
    public void validateBarcode(String s) {
        // Set true on any match, even one with no room left.
        Boolean isValid = false;
        // Stays -1 when no match has room, and then only the found message is shown.
        int indexOfParent = -1, indexOfDetail = -1;
        // One list is shared by every detail that receives it in this call, including all details
        // of a parent-level match.
        ArrayList<MaterialSerialNumber> materialSNList = new ArrayList<>();
        if (this.psLive != null) {
            if (this.psLive.getValue() != null) {
                List<ParentPlantspec> parent = this.psLive.getValue().getParent();
                if (parent != null) {
                    for (ParentPlantspec p : parent) {
                        // Parent ids are matched case-insensitively. A full parent keeps the loop
                        // going, but its details are then not searched.
                        if (p.getPs_parent_id().equalsIgnoreCase(s)) {
                            isValid = true;
                            if (p.getQty_scan() + 1 <= p.getQty()) {
                                indexOfParent = parent.indexOf(p);
                                // A parent match with room ends the whole search at once.
                                break;
                            }
                        } else {
                            List<PSDetail> details = p.getDetails();
                            if (details != null) {
                                for (PSDetail psDetail : details) {

                                    // For country id 3, details are matched by serial instead of
                                    // detail id, and capacity is counted with qty_scanned_dsp.
                                    if (mUser.getCountryId() == 3) {
                                        if (psDetail.getSr_detail_no() != null) {
                                            if (psDetail.getQty() > 1) {
                                                // Multi-quantity lines store '#'-joined serials, so
                                                // each part is compared separately.
                                                String[] sr_detail_no_array = psDetail.getSr_detail_no().split("#");
                                                for (String check : sr_detail_no_array) {
                                                    if (check.equalsIgnoreCase(s)) {
                                                        isValid = true;
                                                        materialSNList.add(new MaterialSerialNumber(check, "OK"));
                                                        psDetail.setMaterialSerialNumbers(materialSNList);
                                                        // For example, qty 2 with one serial already counted
                                                        // still has room, so the indices point here.
                                                        if ((psDetail.getQty_scanned_dsp() + 1) <= psDetail.getQty()) {
                                                            indexOfParent = parent.indexOf(p);
                                                            indexOfDetail = details.indexOf(psDetail);
                                                        }
                                                        // A matched serial is added to the found string,
                                                        // joined with '#' when the line allows more than
                                                        // one.
                                                        String temp = psDetail.getFound_sr_detail_no();
                                                        if (temp != null && psDetail.getQty() > 1) {
                                                            psDetail.setFound_sr_detail_no(temp + "#" + s);
                                                        } else {
                                                            psDetail.setFound_sr_detail_no(s);
                                                        }
                                                        // This break leaves only the serial parts loop;
                                                        // later details and parents can still match and
                                                        // change the indices.
                                                        break;
                                                    }
                                                }
                                            } else {
                                                if (psDetail.getSr_detail_no().equalsIgnoreCase(s)) {
                                                    isValid = true;
                                                    if ((psDetail.getQty_scanned_dsp() + 1) <= psDetail.getQty()) {
                                                        indexOfParent = parent.indexOf(p);
                                                        indexOfDetail = details.indexOf(psDetail);
                                                    }
                                                    psDetail.setFound_sr_detail_no(s);
                                                    // A single-serial match ends this parent's detail
                                                    // loop, but later parents are still searched.
                                                    break;
                                                }
                                            }
                                        }

                                    } else {

                                        // Other countries match by detail id, counted with
                                        // qty_scan.
                                        if (psDetail.getPs_detail_id().equalsIgnoreCase(s)) {
                                            isValid = true;
                                            if ((psDetail.getQty_scan() + 1) <= psDetail.getQty()) {
                                                indexOfParent = parent.indexOf(p);
                                                indexOfDetail = details.indexOf(psDetail);
                                                // Only the detail loop stops, so a later match with
                                                // room replaces these indices.
                                                break;
                                            }
                                        }
                                    }
                                }
                            }

                        }
                    }

                    if (!isValid) {
                        Toast.makeText(getApplication(), R.string.cannot_found_barcode, Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(getApplication(), R.string.found_barcode, Toast.LENGTH_SHORT).show();
                        if (indexOfParent > -1) {
                            ParentPlantspec pPS = parent.get(indexOfParent);
                            if (indexOfDetail > -1) {
                                PSDetail psDetail = pPS.getDetails().get(indexOfDetail);
                                // DSP users raise only qty_scanned_dsp, and only when the country
                                // id is 3; other DSP users change no counts.
                                if (mUser.getRole().equalsIgnoreCase("DSP")) {

                                    if (mUser.getCountryId() == 3) {
                                        psDetail.setQty_scanned_dsp(psDetail.getQty_scanned_dsp() + 1);
                                    }

                                } else {
                                    // Other roles raise qty_scan and attach this call's serial
                                    // list.
                                    psDetail.setQty_scan(psDetail.getQty_scan() + 1);
                                    psDetail.setMaterialSerialNumbers(materialSNList);
                                }
                            } else {
                                // Parent-level scans are ignored for DSP users.
                                if (!mUser.getRole().equalsIgnoreCase("DSP")) {
                                    pPS.setQty_scan(pPS.getQty_scan() + 1);

                                    if (pPS.getDetails() != null)
                                        for (PSDetail psDetail : pPS.getDetails()) {
                                            // Each detail's scan count is rescaled from its share
                                            // of the parent. For example, a parent of qty 2 with a
                                            // detail of qty 4 gives the detail 2 after the first
                                            // parent scan and 4 after the second.
                                            psDetail.setQty_scan((psDetail.getQty() / pPS.getQty()) * pPS.getQty_scan());
                                            psDetail.setMaterialSerialNumbers(materialSNList);
                                        }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Holds the constructor arguments so that ViewModelProvider can build the view model with
     * them.
     */
    public static class Factory extends ViewModelProvider.NewInstanceFactory {
        private Application mApplication;
        private String mMRId;
        private String mAssignmentId;
        private User mUser;
        private String mSiteType;
        private boolean deinstallation;


        public Factory(Application application, String mMRId, String mAssignmentId, User mUser, String mSiteType,
                boolean deinstallation) {
            this.mApplication = application;
            this.mMRId = mMRId;
            this.mAssignmentId = mAssignmentId;
            this.mUser = mUser;
            this.mSiteType = mSiteType;
            this.deinstallation = deinstallation;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            // The requested class is not consulted; a new PSViewModel is built from the stored
            // arguments and cast to T.
            return (T) new PSViewModel(mApplication, mMRId, mAssignmentId, mUser, mSiteType,
                    deinstallation);
        }
    }
}
