/*
 * Collects timing spans for a login flow and turns them into a CSV report. startFlow(true, name)
 * opens a flow with a fresh session ID and an empty span list, and every startFlow call opens a
 * stage with a new debugId. recordSpan appends timestamped spans tagged with the current session
 * and stage, and finishStage closes the stage. finishStage(1) additionally groups all spans by
 * stage, writes one row per span plus a flow total into the shared StringBuffer, and hands the
 * text to CsvWriter. Nothing is recorded until setEnabled(true) and a named startFlow have both
 * run.
 */
package app.monitor;

import app.bean.LoginBean;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.Vector;

public class PerfTracer {


    /**
     * A 32-character hex string (a UUID without dashes), regenerated only by a named startFlow. It
     * is copied into every span's url field and printed as the first CSV column.
     */
    private String sessionId;
    /**
     * Regenerated on every startFlow call and stored as each span's signature. finishStage groups
     * spans into stages by this value.
     */
    private String debugId;
    /**
     * Created lazily by startFlow and emptied on each named flow start. It holds the CSV text that
     * finishStage(1) appends to.
     */
    private StringBuffer report;
    /**
     * Numbers spans within a stage. recordSpan increments it, while startFlow resets it to 1.
     */
    private int sequence = 1;
    private boolean enabled = false;
    private String currentStage;
    private String flowName;
    /**
     * Stays null until the first startFlow with hasFlowName true. recordSpan and finishStage do
     * nothing while it is null.
     */
    private Vector<LoginBean> spans;
    /**
     * Account values of the marker spans finishStage adds: tag 2 ends a stage, tag 1 ends the
     * flow.
     */
    private String stageOverMarker = "stage_over";
    private String overMarker = "over";


    /**
     * Holder idiom: the instance is created when InstanceHolder is first loaded, and the JVM's
     * class initialisation makes that happen once.
     */
    public static PerfTracer getInstance() {
        return InstanceHolder.instance;
    }

    private static class InstanceHolder {
        public static PerfTracer instance;

        static {
            instance = new PerfTracer();
        }
    }

    private PerfTracer() {
    }





    public synchronized String getSessionId() {
        return sessionId;
    }

    /**
     * Appends an end marker for the current stage. With tag 1 it also builds the full report and
     * writes it out. With tag 2 it only closes the stage.
     */
    public void finishStage(int performanceTag) {
        if (this.enabled && (this.spans != null)) {
            // Any tag other than 1 or 2 leaves the account unset on this marker.
            LoginBean sequence = new LoginBean();
            String url = null;
            if (performanceTag == 2) {
                url = stageOverMarker;
                sequence.setAccount(url);
            } else if(performanceTag == 1) {
                url = overMarker;
                sequence.setAccount(url);
            }
            sequence.setMessage("本地操作");
            sequence.setUrl(sessionId);
            sequence.setSignature(debugId);
            // Takes the current number without incrementing it, so the marker shares its number
            // with the next recordSpan.
            sequence.setRetryCount(this.sequence);
            sequence.setExpireTime(System.currentTimeMillis());
            this.spans.add(sequence);


            if (performanceTag == 1){

                // The names are rebuilt from scratch on every flow end. LinkedHashSet keeps stages
                // in first-seen order and drops duplicate debugIds.
                stageNames.clear();
                stageNames = Collections.synchronizedSet(stageNames);

                for (int i = 0; i < spans.size(); i++){
                    LoginBean itm = spans.get(i);
                    // The flow-end marker was stamped with the stage's debugId. Replacing its
                    // signature with over moves it into a group of its own.
                    if(itm.getAccount().equals(overMarker)){
                        itm.setSignature(overMarker);
                    }
                    String stageStr = itm.getSignature();
                    stageNames.add(stageStr);
                }

                // Each entry is a single-key map from a stage name to that stage's spans in
                // recording order.
                groupedSpans.clear();
                Iterator<String> itr = stageNames.iterator();
                while (itr.hasNext()){
                    // String concatenation turns a null signature into "null", so spans recorded
                    // after debugId was cleared still match their group.
                    String stage = "" + itr.next();
                    Map<String, List<LoginBean>> stageGroup = new LinkedHashMap<>();
                    List<LoginBean> itms = new LinkedList<>();
                    for(int i = 0; i < spans.size(); i++){
                        LoginBean itm = spans.get(i);
                        String stageStr = "" + itm.getSignature();
                        if(stageStr.equals(stage)){
                            itms.add(itm);
                        }
                    }
                    stageGroup.put(stage, itms);
                    groupedSpans.add(stageGroup);
                }




                // The static flag is true only until the first report in the process. Later
                // reports carry data rows without the explanation block and column header.
                if(headerWritten){
                    headerWritten = false;
                    this.report.append("说明：");
                    this.report.append("\n");

                    String top = "类别说明：\n0 手势PIN登录（业务流程耗时） \n1 SDK方法 （SDK方法耗时）\n2 本地操作（本地操作耗时） \n3 SSO请求（网络请求耗时） \n4 CDS请求（网络请求耗时）";
                    this.report.append(top);
                    this.report.append("\n\n\n");

                    this.report.append("debugId");
                    this.report.append(",");
                    this.report.append("spanId");
                    this.report.append(",");
                    this.report.append("类别");
                    this.report.append(",");
                    this.report.append("操作类型");
                    this.report.append(",");
                    this.report.append("业务名");
                    this.report.append(",");
                    this.report.append("from(ms)");
                    this.report.append(",");
                    this.report.append("from(format)");
                    this.report.append(",");
                    this.report.append("end(ms)");
                    this.report.append(",");
                    this.report.append("end(format)");
                    this.report.append(",");
                    this.report.append("spend(ms)");
                    this.report.append("\n");
                }

                // Sum of each stage's own duration, printed in the final summary row.
                long totalStageTime = 0;

                for (int i = 0; i < groupedSpans.size(); i++){
                    Map<String, List<LoginBean>> stage = groupedSpans.get(i);
                    Set<Map.Entry<String, List<LoginBean>>> entrySet = stage.entrySet();
                    for(Map.Entry<String, List<LoginBean>> entrySetItm : entrySet){
                       List<LoginBean> list = entrySetItm.getValue();
                        for(int j = 0; j < list.size(); j++){
                            LoginBean listItm = list.get(j);
                            String itmAccount = listItm.getAccount();
                            String itmMsg = listItm.getMessage();
                            int itmStatusCode = listItm.getStatusCode();
                            long itmTimeFromMs = listItm.getExpireTime();
                            int itmSeqId = listItm.getRetryCount();
                            long itmTimeToMs = -1;
                            long itmSpanTimeMs = -1;

                            // Every span except the last in its group ends where the next one
                            // starts. For example, spans stamped at 1000, 1250 and 1400 ms give
                            // rows ending at 1250 with spend 250, and at 1400 with spend 150. The
                            // last span keeps -1 for both end and spend.
                            if(j <= list.size() -2){
                                LoginBean nextListItm = list.get(j + 1);
                                String nextItmAccount = nextListItm.getAccount();
                                itmTimeToMs = nextListItm.getExpireTime();
                                itmSpanTimeMs = itmTimeToMs - itmTimeFromMs;
                            }

                            // Business_ and CL_start_Business_ rows, and both marker rows, are
                            // dropped with continue. That also skips the trailing newline, so no
                            // blank line is written.
                            if(itmAccount.startsWith("Business_") || itmAccount.startsWith("CL_start_Business_")){
                                //skip business lines
                                continue;
                            } else if(itmAccount.startsWith("SDK_")){
                                // An SDK_ row reports the whole stage, not the single span. With
                                // first and last spans at 1000 and 1400 it prints from 1000, end
                                // 1400 and spend 400, wherever the SDK_ span sits in the group.
                                LoginBean sdkNetListItmFrom = list.get(0);
                                LoginBean sdkNetListItmTo = list.get(list.size() - 1);
                                long sdkSpan = sdkNetListItmTo.getExpireTime() - sdkNetListItmFrom.getExpireTime();
                                this.report.append(listItm.getUrl());
                                this.report.append(",");
                                this.report.append(listItm.getSignature());
                                this.report.append(",");
                                this.report.append(itmStatusCode);
                                this.report.append(",");
                                this.report.append(itmMsg);
                                this.report.append(",");
                                this.report.append(itmAccount);
                                this.report.append(",");
                                this.report.append(sdkNetListItmFrom.getExpireTime());
                                this.report.append(",");
                                this.report.append(DateFormats.formatDateTime(sdkNetListItmFrom.getExpireTime()));
                                this.report.append(",");
                                this.report.append(sdkNetListItmTo.getExpireTime());
                                this.report.append(",");
                                this.report.append(DateFormats.formatDateTime(sdkNetListItmTo.getExpireTime()));
                                this.report.append(",");
                                this.report.append(sdkSpan);
                            }else if(itmAccount.equals(stageOverMarker)){
                                //skip the stage_over line
                                continue;
                            } else if(itmAccount.equals(overMarker)){
                                continue;
                            }else {
                                this.report.append(listItm.getUrl());
                                this.report.append(",");
                                this.report.append(listItm.getSignature());
                                this.report.append(",");
                                this.report.append(itmStatusCode);
                                this.report.append(",");
                                this.report.append(itmMsg);
                                this.report.append(",");
                                this.report.append(itmAccount);
                                this.report.append(",");
                                this.report.append(listItm.getExpireTime());
                                this.report.append(",");
                                this.report.append(DateFormats.formatDateTime(listItm.getExpireTime()));
                                this.report.append(",");
                                this.report.append(itmTimeToMs);
                                this.report.append(",");
                                this.report.append(DateFormats.formatDateTime(itmTimeToMs));
                                this.report.append(",");
                                this.report.append(itmSpanTimeMs);
                            }
                           this.report.append("\n");
                        }
                        // Stage duration is the last timestamp of the group minus the first, so
                        // the 1000/1400 example adds 400. The single-span over group adds 0.
                        LoginBean stageStart = list.get(0);
                        LoginBean stageEnd = list.get(list.size() - 1);
                        long stageSpanTime = stageEnd.getExpireTime() - stageStart.getExpireTime();
                        totalStageTime += stageSpanTime;
                    }
                }

                // Closing summary row with category 0. It uses the session ID of the first span
                // and the first and last timestamps of the whole flow. Its spend is
                // totalStageTime, not the difference of those two timestamps.
                LoginBean flowStart = this.spans.get(0);
                LoginBean flowEnd = this.spans.get(this.spans.size() - 1);
                this.report.append(flowStart.getUrl());
                this.report.append(",");
                this.report.append("-");
                this.report.append(",");
                this.report.append(0);
                this.report.append(",");
                this.report.append("业务操作");
                this.report.append(",");
                this.report.append("手势登录");
                this.report.append(",");
                this.report.append(flowStart.getExpireTime());
                this.report.append(",");
                this.report.append(DateFormats.formatDateTime(flowStart.getExpireTime()));
                this.report.append(",");
                this.report.append(flowEnd.getExpireTime());
                this.report.append(",");
                this.report.append(DateFormats.formatDateTime(flowEnd.getExpireTime()));
                this.report.append(",");
                this.report.append(totalStageTime);
                this.report.append("\n");


                // Always true here, because the enclosing block runs only for tag 1. The file name
                // joins flowName with the date of the last span, and the whole buffer is passed to
                // CsvWriter.
                if(performanceTag == 1){
                    CsvWriter.getInstance().log("业务耗时统计_" + this.flowName + "_" + DateFormats.formatDate(flowEnd.getExpireTime()), this.report.toString());
                }

            }
            // Cleared for every tag, so spans recorded after this carry a null signature until
            // startFlow runs again. The report and spans stay until the next named startFlow.
            this.currentStage = null;
            this.debugId = null;
        }
    }

    /**
     * Adds one timestamped span to the current flow. The tag picks the prefix and category: 1
     * gives CL_, 2 gives SSO_, 3 gives CDS_. Any other tag leaves the account empty.
     */
    public synchronized void recordSpan(int tag, String resId) {
        if(this.enabled == true && this.spans != null) {
            LoginBean td = new LoginBean();
            String span = "";
            if(tag == 1) {
                span = "CL_" + resId;
                td.setMessage("本地操作");
                td.setStatusCode(2);
            } else if(tag == 2) {
                span = "SSO_" + resId;
                // Known SSO start paths get a specific message and category 3, and SSO_end spans
                // count as local work. Other SSO_ values keep the LoginBean defaults.
                if(span.startsWith("SSO_start")){
                    String msgKey;
                    if(span.equals("SSO_start_/sso/v1/tickets")){
                        msgKey = "SSO_获取TGT";
                    } else if(span.startsWith("SSO_start_/sso/v1/tickets/TGT-")){
                        msgKey = "SSO_获取ST";
                    } else if(span.startsWith("SSO_start_/client/android/client.properties")){
                        msgKey = "SSO_获取代理策略";
                    } else if(span.equals("SSO_start_/sso/p3/serviceValidate")){
                        msgKey = "SSO_验证PIN码";
                    }else {
                        msgKey = "SSO请求";
                    }
                    td.setMessage(msgKey);
                    td.setStatusCode(3);
                } else if(span.startsWith("SSO_end")){
                    td.setMessage("本地操作");
                    td.setStatusCode(2);
                }
            } else if(tag == 3) {
                span = "CDS_" + resId;
                // This 4 is overwritten whenever resId begins with start or end, becoming 3 or 2.
                td.setStatusCode(4);
                if(span.startsWith("CDS_start")){
                    td.setMessage("CDS请求");
                    td.setStatusCode(3);
                } else if(span.startsWith("CDS_end")){
                    td.setMessage("本地操作");
                    td.setStatusCode(2);
                }
            }

            td.setAccount(span);
            // The span takes the current number, and the number then advances. The first
            // recordSpan after startFlow therefore shares number 1 with the start span.
            td.setRetryCount(this.sequence);
            td.setExpireTime(System.currentTimeMillis());
            td.setUrl(sessionId);
            td.setSignature(debugId);
            this.spans.add(td);
            ++this.sequence;
        }
    }

    /**
     * Rebuilt by finishStage(1) from spans: one map per distinct stage signature.
     */
    private LinkedList<Map<String, List<LoginBean>>> groupedSpans = new LinkedList<>();
    private Set<String> stageNames = new LinkedHashSet<>();

    /**
     * Static, so the header is written into only one report per process; once cleared it is never
     * set back to true.
     */
    public static boolean headerWritten = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Starts a stage, and when hasFlowName is true also a new flow. A named call replaces
     * flowName, sessionId and the span list and empties the report. An unnamed call keeps them and
     * only gets a new debugId.
     */
    public synchronized void startFlow(boolean hasFlowName, String stageInfo) {
        if(this.enabled) {
            this.currentStage = stageInfo;
            if(this.report == null) {
                this.report = new StringBuffer();
            }

            // A fresh stage key on every call, so spans recorded after this line group separately
            // from the earlier stage.
            this.debugId = UUID.randomUUID().toString().replaceAll("-", "");
            if(hasFlowName) {
                this.flowName = this.currentStage;
                this.sessionId = UUID.randomUUID().toString().replaceAll("-", "");
                if(this.report.length() > 0) {
                    this.report.delete(0, this.report.length());
                }

                this.spans = new Vector();
            }

            // Numbering restarts at 1 for every stage, not once per flow.
            this.sequence = 1;
            // flowName is null until the first named call. Until then no start span is added, and
            // spans still being null keeps recording off.
            if(this.flowName != null) {

                //开始 记录一个start
                LoginBean td = new LoginBean();
                td.setAccount(stageInfo);
                td.setStatusCode(1);
                td.setMessage("SDK方法");
                td.setRetryCount(this.sequence);
                td.setExpireTime(System.currentTimeMillis());
                td.setUrl(sessionId);
                td.setSignature(debugId);
                this.spans.add(td);
            }

        }
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public synchronized String getDebugId() {
        return this.debugId;
    }
}
