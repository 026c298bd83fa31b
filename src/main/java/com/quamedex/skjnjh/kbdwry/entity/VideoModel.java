/*
 * Holds one video entry as five public string fields, and provides three static builders that each
 * assemble a new list of entries from literals written in the code. The main builder returns a
 * catalogue of 43 entries. Each of those entries fills the image link, the title and the playable
 * link, and leaves title2 and time as empty strings. The two numbered builders return five entries
 * each, with every field empty. Nothing is fetched, cached or shared between calls: each call
 * allocates new objects, so a caller may sort, filter or mutate its result without affecting later
 * calls. No builder calls another, and none needs calls made in any particular order.
 */
package com.quamedex.skjnjh.kbdwry.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * A plain data holder with no getters, setters, equals or hashCode, so it uses identity
 * comparison. Two entries holding identical strings are still different objects, and contains,
 * indexOf or remove(Object) on the returned lists match only the very same instance, never an
 * equal-looking copy.
 */
public class VideoModel {
    /**
     * Link to the entry's picture, stored exactly as passed, with no check for null or a
     * well-formed address. In getVideos every value is a full https address whose query already
     * contains percent-escapes such as %3A and %2F. Pass it on unchanged: escaping it a second
     * time would turn each % into %25 and change the address.
     */
    public String img;
    /**
     * Display text for the entry. Every entry in getVideos sets it to a non-empty string, mostly
     * CJK characters. The source must therefore be compiled with an encoding that reads these
     * literals correctly, and the text needs a font that can draw them when shown.
     */
    public String title;
    /**
     * Secondary text. Every entry created in this class sets it to the empty string, never null.
     * Code that hides an absent subtitle has to test isEmpty, because a null check alone would let
     * the empty value through.
     */
    public String title2;
    /**
     * Same rule as title2: every entry built here passes the empty string. Any formatting or
     * parsing of this value has to handle "" without failing.
     */
    public String time;
    /**
     * Address of the playable video. It is the last constructor argument, so entries are easy to
     * misread when scanning the long literal calls above and below.
     */
    public String url;
    /**
     * Copies the five arguments into the fields in the order img, title, title2, time, url. All
     * five are String, so the compiler cannot catch swapped arguments. For example, passing the
     * video link second would compile, and the title field would then show a link. A null argument
     * is stored as null, with no check.
     */
    public VideoModel(String img, String title,String title2,String time, String url) {
        this.img = img;
        this.title = title;
        this.title2 = title2;
        this.time = time;
        this.url = url;
    }
    /**
     * Builds the main catalogue by appending 43 entries in the fixed order written, and ArrayList
     * keeps that order: index 0 is always the first literal below and index 42 the last. Entries
     * are not de-duplicated. The tenth and the twenty-eighth calls (indexes 9 and 27) pass the
     * same img string, so both entries share one picture link while keeping different titles and
     * video links.
     */
    public static List<VideoModel> getVideos() {
        // Starts empty at the default capacity. ArrayList grows its backing array on its own as
        // the 43 calls below append, so no size has to be kept in step with the number of entries.
        List<VideoModel> videoList = new ArrayList<>();
        // The first group of five entries (indexes 0 to 4). Their img strings carry a second
        // address, percent-escaped, inside the query string, followed by further parameters. The
        // whole string must stay intact, because cutting it at the first ? or & would separate
        // that inner address from the parameters that follow it.
        videoList.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ff7.baidu.com%2Fit%2Fu%3D1467817766%2C597369416%26fm%3D222%26app%3D106%26f%3DJPEG%3Fw%3D658%26h%3D370%26s%3D4F222CC15442B8F89224C91C030080D1&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=737cb028f5c631970074a2bdbeb89a84",
                "文档扫描转换word文档","","","https://vd9.bdstatic.com/mda-re6up10nh30gn8cd/mb_debug/cae_h264/1746653792644014276/mda-re6up10nh30gn8cd.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1750479798-0-0-31ab8f6b844d8f840adc0ddbab60a531&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=1398300291&vid=547496578461895193&klogid=1398300291&abtest="));
        // The arguments follow the constructor order. The two empty strings in the middle are
        // title2 and time, and the final long string is url. Adding a sixth field would mean
        // editing every one of these calls.
        videoList.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ff7.baidu.com%2Fit%2Fu%3D678690788%2C3207186402%26fm%3D222%26app%3D106%26f%3DJPEG%3Fw%3D658%26h%3D370%26s%3D3736E3275ABFEDEB5A38DCFB0300802D&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=2412f4c063156737317e48059b1f0e9a",
                "word doc pdf文档如何生成二维码扫描就能看","","","https://vdept3.bdstatic.com/mda-pfkcg67peyghz6ji/cae_h264/1687337889482210503/mda-pfkcg67peyghz6ji.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1750479799-0-0-dd72a4f91e87ca382c19d47733d27550&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=1399665056&vid=13026102908462632505&klogid=1399665056&abtest="));
        videoList.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ff7.baidu.com%2Fit%2Fu%3D2670784239%2C3886765602%26fm%3D222%26app%3D106%26f%3DJPEG&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=f0ded0726c7a2eff7099a7034ff1a158",
                "纸质文件如何转word可编辑电子版","","","https://vdept3.bdstatic.com/mda-pfben9twz58t634p/cae_h264/1686567000839204793/mda-pfben9twz58t634p.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1750479801-0-0-f0f428d0d38a05d562a89ccef422df01&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=1401066263&vid=4719437580916115823&klogid=1401066263&abtest="));
        videoList.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ff7.baidu.com%2Fit%2Fu%3D1265121278%2C2448041999%26fm%3D222%26app%3D106%26f%3DJPEG%3Fw%3D658%26h%3D370%26s%3D64F23EC507208AF802CD6D130300F043&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=42c47327af28cb834456101fcc97a6e4",
                "文本扫描成电子文档","","","https://vd9.bdstatic.com/mda-re9km290i973zzxx/mb_debug/cae_h264/1746931126153094486/mda-re9km290i973zzxx.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1750479802-0-0-147f049500a448c18e5cdadb7a035e70&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=1402616808&vid=8985287918166670056&klogid=1402616808&abtest="));
        videoList.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ff7.baidu.com%2Fit%2Fu%3D1057676599%2C1959636904%26fm%3D222%26app%3D106%26f%3DJPEG%3Fw%3D658%26h%3D370%26s%3D24F27C8713628AE802CC3D030300F043&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=c7fec6c20e5c3a74afb08dc8ab97f6d3",
                "图片怎么转成word版本","","","https://vd9.bdstatic.com/mda-re87tmaf7dadx6e8/mb_debug/cae_h264/1746815864441583845/mda-re87tmaf7dadx6e8.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1750479805-0-0-348e9c87ee5c513ee033a10b837ada08&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=1405669692&vid=14550642366064944832&klogid=1405669692&abtest="));

        // The next nine entries (indexes 5 to 13) use a shorter img form with no escaped inner
        // address. Because of this mix, any code that inspects img cannot assume a single address
        // layout across the list.
        videoList.add(new VideoModel("https://img0.baidu.com/it/u=2548562392,3671441643&fm=253&fmt=auto&app=138&f=JPEG?w=889&h=500",
                "Excel技巧：数据透视表，按4个小时汇总销量！","","","https://vd3.bdstatic.com/mda-pc0j5b1bg9kr6x4s/cae_h264/1677678565223329991/mda-pc0j5b1bg9kr6x4s.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1730371949-0-0-9b4296ca6189a94a382fb4907a0aaec5&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=3149244483&vid=11880057771693079942&klogid=3149244483&abtest="));
        videoList.add(new VideoModel("https://img2.baidu.com/it/u=1143772079,3056397353&fm=253&fmt=auto&app=138&f=JPEG?w=801&h=500",
                "Excel表格一键批量插入图片","","","https://vd3.bdstatic.com/mda-nf2bng9zbhkvjx1i/cae_h264/1654245074048697214/mda-nf2bng9zbhkvjx1i.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1730371967-0-0-026877437a660f7024f2841d0e69d944&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=3167172701&vid=1249849037293912301&klogid=3167172701&abtest="));
        videoList.add(new VideoModel("https://img0.baidu.com/it/u=47865761,4016528099&fm=253&fmt=auto&app=138&f=GIF?w=750&h=500",
                "Excel多表合并汇总，用透视表太简单了","","","https://vd3.bdstatic.com/mda-qhuk5cdng379ab19/540p/h264_cae_acd/1724945594865686780/mda-qhuk5cdng379ab19.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1730371988-0-0-9ae24023ab6538c7eb12eb672d547d29&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=3188423272&vid=5663140823436866626&klogid=3188423272&abtest="));
        videoList.add(new VideoModel("https://img2.baidu.com/it/u=1706786301,3505206510&fm=253&fmt=auto&app=138&f=JPEG?w=890&h=500",
                "EXCEL技巧秀：OFFSET打造动态图表","","","https://vd3.bdstatic.com/mda-qjvv93niwpadpgai/cae_h264/1730320901642997769/mda-qjvv93niwpadpgai.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1730371219-0-0-afc15355a73160ebdbba3e0a3acd8c09&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=2419125272&vid=12871755092235838965&klogid=2419125272&abtest="));
        videoList.add(new VideoModel("https://img2.baidu.com/it/u=1572543298,426410882&fm=253&fmt=auto&app=138&f=PNG?w=500&h=298",
                "Excel数字竖排技巧：轻松实现数据可视化新视角","","","https://vd3.bdstatic.com/mda-qjvvnkr3x6pcz2a4/default/h264/1730321784457719872/mda-qjvvnkr3x6pcz2a4.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1730371409-0-0-7bc27b998bf3e43719467bed960acea2&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=2609732899&vid=15118554997916768414&klogid=2609732899&abtest="));
        videoList.add(new VideoModel("https://img1.baidu.com/it/u=3373353203,3015148064&fm=253&fmt=auto&app=120&f=JPEG?w=1129&h=741",
                "excel下拉选项怎么添加","","","https://vd3.bdstatic.com/mda-qjv6dbps0jbbyqyq/cae_h264/1730265059826999112/mda-qjv6dbps0jbbyqyq.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1730371479-0-0-b9e1002324502eca28315eba34ab5412&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=2679299187&vid=16345591326498765862&klogid=2679299187&abtest="));
        videoList.add(new VideoModel("https://img0.baidu.com/it/u=1879586564,1562051035&fm=253&fmt=auto?w=1423&h=800",
                "Excel表格中最神奇的快捷键，Alt快捷键的六种常用操作合集","","","https://vd3.bdstatic.com/mda-ndsd5kkzv6u835ex/cae_h264_delogo/1651056038413412977/mda-ndsd5kkzv6u835ex.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1730371738-0-0-4a67e39484c0a536d417a14bb4e3efdf&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=2938570189&vid=7606157232384186355&klogid=2938570189&abtest="));
        // This title is far longer than most others here. A view that shows titles in a fixed
        // width has to wrap or cut text, or this entry will overflow.
        videoList.add(new VideoModel("https://img0.baidu.com/it/u=3516337712,2266218485&fm=253&fmt=auto&app=138&f=JPEG?w=768&h=500",
                "EXCEL高手是怎么自动合并多工作簿的-自动化表格 办公自动化 office办公技巧 powerquery excel教学","","","https://vd3.bdstatic.com/mda-qjg4seaz7zbn44z7/540p/mv_cae264_backtrack_540p_normal/1729224792805627415/mda-qjg4seaz7zbn44z7.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1730372005-0-0-83aac1d038de1614298d791d1486fab7&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=3205425778&vid=9333576840070116497&klogid=3205425778&abtest="));
        videoList.add(new VideoModel("https://img0.baidu.com/it/u=790765305,1728551576&fm=253&fmt=auto&app=138&f=JPEG?w=800&h=500",
                "办公软件应用小课堂：如何筛选出excel表中想要的数据","","","https://vd3.bdstatic.com/mda-qavayr573qjub38g/cae_h264/1706682603042652990/mda-qavayr573qjub38g.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1730372905-0-0-1279b32a1c8a0bd80659e3af87cb8d23&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=0505360251&vid=4997021027682230362&klogid=0505360251&abtest="));
        // Six more entries (indexes 14 to 19), back to the longer img form with an escaped inner
        // address.
        videoList.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ff7.baidu.com%2Fit%2Fu%3D2603636138%2C1234080290%26fm%3D222%26app%3D108%26f%3DPNG&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=e3d6838b771ce170cab57788fcf13d73",
                "怎么扫描文档？这里告诉你！","","","https://vdept3.bdstatic.com/mda-nkmagn794z2j73du/cae_h264/1669102196528536719/mda-nkmagn794z2j73du.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1750479786-0-0-014c5244591a93003b8fa483d8f2cf45&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=1386520530&vid=4042943920007203078&klogid=1386520530&abtest="));
        videoList.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ff7.baidu.com%2Fit%2Fu%3D1804052521%2C541509068%26fm%3D222%26app%3D106%26f%3DJPEG&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=d79ca47a2210f564f0d3115516c6fa09",
                "「数据恢复」word文档删除后如何恢复？文档/照片/视频一键恢复！","","","https://vdept3.bdstatic.com/mda-rbpbx7bsm8qpnnpb/cae_h264/1740387515692177436/mda-rbpbx7bsm8qpnnpb.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1750479788-0-0-ce3aaf06b6911375d43f41c21b603ba9&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=1387996221&vid=4787845278899463269&klogid=1387996221&abtest="));
        videoList.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ff7.baidu.com%2Fit%2Fu%3D3210090871%2C2326754314%26fm%3D222%26app%3D106%26f%3DJPEG&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=cec96bb178f3e21188660661081ab6aa",
                "纸质版的文件怎么扫描成电子版文档","","","https://vdept3.bdstatic.com/mda-qf4bvype7n5g2vdk/360p/h264/1717575810867933624/mda-qf4bvype7n5g2vdk.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1750479789-0-0-9c5fe407483e6fbd5594d76b82851a9b&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=1389584320&vid=8051158522067873343&klogid=1389584320&abtest="));
        videoList.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ff7.baidu.com%2Fit%2Fu%3D3030694896%2C3176147392%26fm%3D222%26app%3D106%26f%3DJPEG%3Fw%3D658%26h%3D370%26s%3DCE923CC51E544CCE0328855203001092&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=35fb4b68e23ae356d5c3d9bfde833de2",
                "图片扫描成word文档","","","https://vd9.bdstatic.com/mda-re7ziridczu8gpwj/mb_debug/cae_h264/1746767131763394198/mda-re7ziridczu8gpwj.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1750479791-0-0-6d9cb45bbe340babb8d7f6b5c7cfdb66&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=1390961666&vid=877173229051635470&klogid=1390961666&abtest="));
        videoList.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ff7.baidu.com%2Fit%2Fu%3D1332566289%2C3204630021%26fm%3D222%26app%3D106%26f%3DJPEG%3Fw%3D658%26h%3D370%26s%3D570AAFE1044284FA5085090E0300C0D2&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=ac56501e707aafbc6a6d4c4cc71ea706",
                "如何把pdf扫描件插到word","","","https://vd9.bdstatic.com/mda-re6zvb0ctm87rbwq/mb_debug/cae_h264/1746665731187389385/mda-re6zvb0ctm87rbwq.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1750479792-0-0-d520f2246fe779dff4de6b3f553ec39d&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=1392394380&vid=3734831058397895911&klogid=1392394380&abtest="));
        videoList.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ff7.baidu.com%2Fit%2Fu%3D1506231189%2C629588961%26fm%3D222%26app%3D106%26f%3DJPEG%3Fw%3D658%26h%3D370%26s%3DCE9234C54C004CCC0128855203001092&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=db19df3dd30badffbd2b3beba9336531",
                "作文怎么转成word文档","","","https://vd9.bdstatic.com/mda-re89hwq550diset3/mb_debug/cae_h264/1746791825614969856/mda-re89hwq550diset3.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1750479794-0-0-b8fb61890e94a87b690d6c79f52b7384&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=1394067936&vid=5933222785147215832&klogid=1394067936&abtest="));

        // The fourth group of twelve entries (indexes 20 to 31). The extra indentation in the
        // title lines of later calls is only layout, and the string values are unaffected by it.
        videoList.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ff7.baidu.com%2Fit%2Fu%3D806502037%2C1251489037%26fm%3D222%26app%3D106%26f%3DJPEG%3Fw%3D658%26h%3D370%26s%3D97961DC50E544CCE1328855003001092&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=7917a19937b6634b23978ffbe42b6e49",
                "扫描转word","","","https://vd9.bdstatic.com/mda-re7rhfrdunh9t0nz/mb_debug/cae_h264/1746741240352223310/mda-re7rhfrdunh9t0nz.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1750479795-0-0-13684d7911f11a62bcf80d98e0e783c3&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=1395515390&vid=15525212033465022764&klogid=1395515390&abtest="));
        videoList.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Fvideopic.bdstatic.com%2Fhk%2F2306%2F1686643694152057dd80ffee5f461b242ef81d9596693e957913.jpg&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=92515e58d015d12357b2584191294b0c",
                "文档扫描件怎么弄","","","https://vdept3.bdstatic.com/mda-pfcbgqfa00h7wcw1/cae_h264/1686644072060486474/mda-pfcbgqfa00h7wcw1.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1750479797-0-0-a94e9d40d8286b1b2ca8c6b8b80c4641&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=1396952519&vid=4347092501786348067&klogid=1396952519&abtest="));
        // This title starts with digits and dots, but it is plain display text. No code here
        // splits or parses it, so the digits never become numbers.
        videoList.add(new VideoModel("https://img2.baidu.com/it/u=2377193460,4078300780&fm=253&fmt=auto?w=1504&h=800",
                                            "1.4.8 如何自动填充输入单元格内容「Excel2016自学教程」(入门篇)","","","https://vd3.bdstatic.com/mda-qjjfjei2bvgf86at/cae_h264/1729422093522996696/mda-qjjfjei2bvgf86at.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1730371831-0-0-12ffd483326b58c6bedf2d8e3cd75ace&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=3031352286&vid=7504395223047852704&klogid=3031352286&abtest="));
        videoList.add(new VideoModel("https://img1.baidu.com/it/u=4021082462,3463130438&fm=253&fmt=auto&app=138&f=PNG?w=500&h=753",
                                            "Excel技巧：制作报价单，下拉选择，自动更新图片！","","","https://vd3.bdstatic.com/mda-pa9833409aze5k4m/cae_h264/1673401909131235543/mda-pa9833409aze5k4m.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1730371861-0-0-05f3c6859a41116844d1ece42422a526&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=3061551055&vid=153532370020002025&klogid=3061551055&abtest="));
        videoList.add(new VideoModel("https://img1.baidu.com/it/u=2427994054,3355289790&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=290",
                                            "Excel技巧：跨工作表汇总求和，顺序不一样也可以！","","","https://vd3.bdstatic.com/mda-pbehx75pgxndnv0h/cae_h264/1676466049424882177/mda-pbehx75pgxndnv0h.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1730371888-0-0-7b29c4167aea5f68fc7b48f6d69ec8b4&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=3088521214&vid=10654236207668098418&klogid=3088521214&abtest="));
        videoList.add(new VideoModel("https://img0.baidu.com/it/u=2113276961,1372447564&fm=253&fmt=auto&app=138&f=PNG?w=709&h=500",
                                            "276集｜成本汇总表制作教程，Excel新手自学！","","","https://vd3.bdstatic.com/mda-qbj3d5itihrm12xq/cae_h264/1708396112073490725/mda-qbj3d5itihrm12xq.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1730371909-0-0-3ac6d03c1208dee1b1ef3e2516fefa91&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=3109129923&vid=5316900205313594727&klogid=3109129923&abtest="));
        videoList.add(new VideoModel("https://img1.baidu.com/it/u=2959080235,4180622245&fm=253&fmt=auto&app=120&f=JPEG?w=772&h=500",
                                            "Excel在表格中标记唯一数据，新手入门教程","","","https://vd3.bdstatic.com/mda-qgchgh27z3p1t23x/cae_h264/1720878353748963570/mda-qgchgh27z3p1t23x.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1730372048-0-0-2e1100efc9c70c647130cb1829392208&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=3248732265&vid=14399742995958515395&klogid=3248732265&abtest="));
        // The img string here matches the one at index 9 character for character. Because the list
        // keeps both entries, anything that keys a cache or map by img will see one key shared by
        // two entries.
        videoList.add(new VideoModel("https://img2.baidu.com/it/u=1572543298,426410882&fm=253&fmt=auto&app=138&f=PNG?w=500&h=298",
                                            "Excel调整表格技巧，批量完成，零基础教学","","","https://vd3.bdstatic.com/mda-pa1d3zkja3evppcu/cae_h264/1672766227067347080/mda-pa1d3zkja3evppcu.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1730372067-0-0-37ae3097833dc17b336db3708ffb218c&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=3266907077&vid=8430036675877710875&klogid=3266907077&abtest="));
        videoList.add(new VideoModel("https://img2.baidu.com/it/u=2188983203,3458394788&fm=253&fmt=auto&app=138&f=JPEG?w=890&h=500",
                                            "excel小技巧：表格嵌入图片。升职加薪系列","","","https://vd3.bdstatic.com/mda-pi7jk01y16nfcf1c/cae_h264/1694810988232848785/mda-pi7jk01y16nfcf1c.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1730372098-0-0-7e21f321890825487a790e5b1af70b36&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=3298657145&vid=2604698584525070916&klogid=3298657145&abtest="));
        videoList.add(new VideoModel("https://img2.baidu.com/it/u=3238199774,1687986373&fm=253&fmt=auto&app=138&f=JPEG?w=805&h=500",
                                            "Excel表格没那么复杂，只需学会这几步","","","https://vd3.bdstatic.com/mda-njucqks3329xjxnp/cae_h264/1667039567303543575/mda-njucqks3329xjxnp.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1730372114-0-0-e0b1e6d28ec408eec4fbd9d028c59de0&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=3314861727&vid=6366300344744008979&klogid=3314861727&abtest="));
        videoList.add(new VideoModel("https://img2.baidu.com/it/u=3292549166,3438869391&fm=253&fmt=auto&app=138&f=JPEG?w=800&h=1066",
                                            "Excel技巧：工作表保护，避免同事乱改动，你会么？","","","https://vd3.bdstatic.com/mda-mkggw1zpnnpe7s7d/cae_h264_nowatermark/1637150737438628933/mda-mkggw1zpnnpe7s7d.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1730372131-0-0-2ffbde6fc12b54890c64061e8490038e&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=3331006202&vid=9440906757953942568&klogid=3331006202&abtest="));
        videoList.add(new VideoModel("https://img1.baidu.com/it/u=2411269218,1278121319&fm=253&fmt=auto&app=120&f=JPEG?w=845&h=500",
                                            "办公使用技巧，excel表格简单设置一下，就能只能填写，不能修改","","","https://vd3.bdstatic.com/mda-pkc1nd08r0xriabh/cae_h264/1699982667277506750/mda-pkc1nd08r0xriabh.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1730373009-0-0-32a30ca17c7dd3ef39a173920c6a11eb&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=0609452369&vid=6731441404627931561&klogid=0609452369&abtest="));

        // The fifth group of five entries (indexes 32 to 36), again using the escaped
        // inner-address form for img.
        videoList.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ff7.baidu.com%2Fit%2Fu%3D223216615%2C319565277%26fm%3D222%26app%3D106%26f%3DJPEG%3Fw%3D658%26h%3D370%26s%3DB181DB165BEFCCCC5C5AE044030070FB&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=40e10c2fd5f5ce881582732c7697b632",
                "【技巧】快速将章扫描到word文档中","","","https://vdept3.bdstatic.com/mda-pksdj30s5txh26h5/cae_h264/1701090008191261931/mda-pksdj30s5txh26h5.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1750479723-0-0-fb7cfbf2d996d9ed80ca58eaab546ae0&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=1323226150&vid=17368566501247400583&klogid=1323226150&abtest="));
        videoList.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ff7.baidu.com%2Fit%2Fu%3D2658649753%2C1793940164%26fm%3D222%26app%3D106%26f%3DJPEG%3Fw%3D658%26h%3D370%26s%3D5FA68740140224E85C84F8850300E0C9&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=513fb733112cd782498773e02d8192ec",
                "word怎么扫描文件","","","https://vd9.bdstatic.com/mda-reab564h819jku16/mb_debug/cae_h264/1746995930320588301/mda-reab564h819jku16.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1750479767-0-0-fa852f497db127b04b29e38965fc5dab&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=1367221592&vid=8644828238468458117&klogid=1367221592&abtest="));
        videoList.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ff7.baidu.com%2Fit%2Fu%3D2881935072%2C283992492%26fm%3D222%26app%3D108%26f%3DPNG&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=c2658aee621142dbcf7e1f1479353155",
                "怎么把图片扫描成Word文档？这两招用手机都能扫","","","https://vdept3.bdstatic.com/mda-nijexntzjgvriawq/cae_h264/1663733518860276386/mda-nijexntzjgvriawq.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1750479768-0-0-b154de509f5eb036bcb3d7948d4f5d79&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=1368786248&vid=11158831560120324597&klogid=1368786248&abtest="));
        videoList.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ff7.baidu.com%2Fit%2Fu%3D2386261381%2C2561059075%26fm%3D222%26app%3D106%26f%3DJPEG%3Fw%3D658%26h%3D370%26s%3D76925E8106403CEA469D78870300B090&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=5a3f21fe4b1029722f7610983a60aedf",
                "纸质文件可以扫描成电子版word","","","https://vd9.bdstatic.com/mda-re8arng8ep8t2q75/mb_debug/cae_h264/1746794579905257829/mda-re8arng8ep8t2q75.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1750479770-0-0-c21272443ca2a1ee6fda58f48dc5656e&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=1370022138&vid=7713116148443572431&klogid=1370022138&abtest="));
        videoList.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ff7.baidu.com%2Fit%2Fu%3D1967924155%2C2396049923%26fm%3D222%26app%3D106%26f%3DJPEG&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=3f0bf853cc4e6b80d572c3c453300f69",
                "告别手动检查！Word文档错别字自动识别，省时又省心！","","","https://vdept3.bdstatic.com/mda-qg03gmj4f7ynbfum/cae_h264/1720080651634958381/mda-qg03gmj4f7ynbfum.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1750479771-0-0-821db2fd41616faab6a701516440d47c&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=1371549987&vid=8752135621939156124&klogid=1371549987&abtest="));

        // The last group of six entries, from index 37 through index 42.
        videoList.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ff7.baidu.com%2Fit%2Fu%3D4222974348%2C2713178846%26fm%3D222%26app%3D106%26f%3DJPEG%3Fw%3D658%26h%3D370%26s%3D52925281068204F91080EC8203006083&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=7683eaa1102bcd9c821a535c1104f6bb",
                "手写文件怎么扫描成电子版word","","","https://vd9.bdstatic.com/mda-ref3inn9aeg420yf/mb/cae_h264/1747364102398518537/mda-ref3inn9aeg420yf.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1750479776-0-0-a51acb83ef4e6761e69969a6f6218484&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=1376827528&vid=7997730659581381493&klogid=1376827528&abtest="));
        videoList.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ff7.baidu.com%2Fit%2Fu%3D684190994%2C3535838403%26fm%3D222%26app%3D106%26f%3DJPEG&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=2575cad33b62dbc47c9c56277fd1dbb7",
                "word文件删除怎么找回？一招教你轻松恢复丢失的文件！","","","https://vdept3.bdstatic.com/mda-rcs8zu86u04fzazi/cae_h264/1743523255363216181/mda-rcs8zu86u04fzazi.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1750479778-0-0-86e5b9717cf1e45f8e3238e56bf77ae6&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=1378762478&vid=15388813216239080310&klogid=1378762478&abtest="));
        videoList.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Fpic.rmb.bdstatic.com%2Fbjh%2Fother%2F11524af9dfd5fb329bda11d4a9fbfa28.png%3Ffor%3Dbg&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672&n=0&g=0n&q=80?sec=0&t=f31928caa61036319ba0215b5e0ed72c",
                "如何将纸质文档扫描成清晰电子版？一步步教你操作","","","https://vd9.bdstatic.com/mda-rf7yhsxeeek84q0p/mb/540p/mv_cae264_backtrack_540p_normal/1749423545502424566/mda-rf7yhsxeeek84q0p.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1750479780-0-0-032271e9a7b4de4ca73e8858870ba4d5&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=1380387344&vid=162325621916964158&klogid=1380387344&abtest="));
        videoList.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ff7.baidu.com%2Fit%2Fu%3D1221533874%2C2269609516%26fm%3D222%26app%3D106%26f%3DJPEG%3Fw%3D658%26h%3D370%26s%3DA6D21CC35EF6BCDA00B15912030080C2&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=15f0cf36b6f489f9f55662d5c6e7e232",
                "扫描文件如何插到word中","","","https://vd9.bdstatic.com/mda-re7tfh1ea245s866/mb_debug/cae_h264/1746746510222089436/mda-re7tfh1ea245s866.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1750479782-0-0-959414d456fa21dcf6c30d3f150d9268&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=1381953847&vid=7426667781791759253&klogid=1381953847&abtest="));
        videoList.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ff7.baidu.com%2Fit%2Fu%3D3684463027%2C2169381427%26fm%3D222%26app%3D106%26f%3DPNG&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=c2074bbd770ff51054cfe06126637479",
                "扫描文档的方法有哪些","","","https://vdept3.bdstatic.com/mda-pei3q1e2te5pin84/cae_h264/1684629212343049407/mda-pei3q1e2te5pin84.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1750479783-0-0-af273ef4dfdbcd70ac92d2b2813df34f&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=1383505884&vid=10348064732642971250&klogid=1383505884&abtest="));
        // The final entry, at index 42. After this call the list's size() is 43, and that is the
        // count every caller of getVideos receives.
        videoList.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ff7.baidu.com%2Fit%2Fu%3D3610361592%2C1609172379%26fm%3D222%26app%3D106%26f%3DJPEG%3Fw%3D658%26h%3D370%26s%3D17A6D700140324E81C80F8850300F0C9&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=892f07c0874a0b3c5b15eb1e69b58225",
                "扫描全能王word怎么转pdf","","","https://vd9.bdstatic.com/mda-re7xegsi1w3imyr1/mb_debug/cae_h264/1746759459236507946/mda-re7xegsi1w3imyr1.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1750479785-0-0-cfb1e333195967e84666948b42b0e7f9&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=1385036530&vid=4964713660190744071&klogid=1385036530&abtest="));
        // Returns the local list itself rather than a read-only view, so a caller's add or remove
        // on it succeeds. Since each call builds a new list, that change stays limited to that
        // caller's copy.
        return videoList;
    }
    /**
     * Returns five entries (indexes 0 to 4) in which all five fields are the empty string. A loop
     * over the result runs five times. Any check for a missing value must use isEmpty, because
     * none of the fields is null.
     */
    public static List<VideoModel> getVideos1() {
        List<VideoModel> videoList = new ArrayList<>();
        // The arguments again follow the constructor order img, title, title2, time, url, all
        // empty. Giving a value to any one field means editing the matching position in that
        // entry's call.
        videoList.add(new VideoModel("",
                "","","",""));
        videoList.add(new VideoModel("",
                "","","",""));
        videoList.add(new VideoModel("",
                "","","",""));
        videoList.add(new VideoModel("",
                "","","",""));
        videoList.add(new VideoModel("",
                "","","",""));
        // Returns a new mutable ArrayList of size 5, built fresh on each call like the main
        // catalogue.
        return videoList;
    }
    /**
     * Has the same shape as getVideos1: five entries with every field empty. The entries are
     * separate objects, so an entry from this list is never the same instance as one from
     * getVideos1, and assigning a field on one leaves the other unchanged.
     */
    public static List<VideoModel> getVideos2() {
        List<VideoModel> videoList = new ArrayList<>();
        // The first of five identical calls. Because no two entries differ in content, a caller
        // can tell them apart only by their position in the list.
        videoList.add(new VideoModel("",
                "","","",""));
        videoList.add(new VideoModel("",
                "","","",""));
        videoList.add(new VideoModel("",
                "","","",""));
        videoList.add(new VideoModel("",
                "","","",""));
        videoList.add(new VideoModel("",
                "","","",""));
        // Returns the new list of five entries. Callers receive a list of their own that they may
        // change freely.
        return videoList;
    }

}
