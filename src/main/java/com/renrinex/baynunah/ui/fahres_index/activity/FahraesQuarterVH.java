/*
 * Binds one entry of a quarter-based index list into a recycled row that holds three alternative
 * containers: a part-opening row, a hezb-opening row and a plain quarter row. The list position
 * taken modulo 8, together with the item's quarter number, decides which container is shown.
 * chooseView stores that result in moduloResult, initialize then stores the item's aya in mAya,
 * and initalize reads both to fill the visible container. The shared view fields are re-pointed on
 * each bind, so the closing steps (page range, aya text and click handling) write into whichever
 * container is showing. Tapping the row hands the bound aya to the selection callback.
 */
package com.renrinex.baynunah.ui.fahres_index.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renrinex.baynunah.R;
import com.renrinex.core.bean.quran.Aya;
import com.renrinex.core.bean.quran.Quarter;
import com.renrinex.core.callback.ISelection;
import com.renrinex.core.locale.LocaleHelper;
import com.renrinex.core.reporistory.DataReporisitory;
import com.renrinex.core.utils.AppFont;
import com.renrinex.core.utils.Constants;
import com.renrinex.core.utils.NightModeUtil;

public class FahraesQuarterVH extends RecyclerView.ViewHolder {
    /**
     * Shared view references that are re-pointed to the views of the visible container before the
     * closing steps of initalize write into them.
     */
    TextView tvQuarterPageNum, tvHezbTitle, tvQuarterAyaText;
    ImageView layImage = null;
    Context context;
    /**
     * Aya of the bound item. It is set in initialize and read again by the click listener, so a
     * tap reports the item bound most recently.
     */
    Aya mAya;
    View itemView;
    ISelection callback;
    /**
     * Row-position class computed by chooseView and read later by initalize. chooseView must run
     * first, or the value belongs to the previously bound position.
     */
    int moduloResult;

    /**
     * Keeps the row view so that every later findViewById searches only this row.
     */
    public FahraesQuarterVH(Context context, View view) {
        super(view);
        this.context = context;
        this.itemView = view;
    }

    /**
     * Called once per bind. The object o must be a Quarter, or the cast throws ClassCastException.
     * The callback is stored before the row is built so the click listener can reach it.
     */
    public void bindData(DataReporisitory dataRepo, Object o, int position, ISelection callback) {
        Quarter hezb = (Quarter) o;
        this.callback = callback;
        chooseView(dataRepo, hezb, position);
    }

    private void chooseView(DataReporisitory dataRepo, Quarter hezb, int position) {
            // Position is zero-based, so adding one makes the first row give 1. For example,
            // positions 0, 8 and 16 give 1 (part row), and positions 4 and 12 give 5 (hezb row).
            moduloResult = modulo(position + 1, 8);

        // Hides all three containers first, because a recycled row may still show the container
        // used by its previous item.
        itemView.findViewById(R.id.fahares_by_quarters_row_main_row_parent).setVisibility(View.GONE);
        itemView.findViewById(R.id.fahares_by_quarters_part_row_main_row_parent).setVisibility(View.GONE);
        itemView.findViewById(R.id.fahares_by_quarters_hezb_row_main_row_parent).setVisibility(View.GONE);

        // A quarter-1 item shows the part or hezb container only when the result is 1 or 5. Any
        // other quarter value shows the plain container.
        if (hezb.getQuarter() == 1) {
            if (moduloResult == 1) {
                itemView.findViewById(R.id.fahares_by_quarters_part_row_main_row_parent).setVisibility(View.VISIBLE);
            } else if (moduloResult == 5) {
                itemView.findViewById(R.id.fahares_by_quarters_hezb_row_main_row_parent).setVisibility(View.VISIBLE);
            }
        } else {
            itemView.findViewById(R.id.fahares_by_quarters_row_main_row_parent).setVisibility(View.VISIBLE);
        }

        initialize(dataRepo, hezb, position);
    }

    private void initialize(DataReporisitory dataRepo, Quarter hezb, int position) {
        // mAya must be set before initalize, which reads it for the page number, sura, aya text
        // and the click callback.
        mAya = hezb.getAyah();

        initalize(dataRepo, hezb, position);
    }

    public static View getView(Context context, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is passed
        // only so the row's layout parameters resolve.
        View view = inflater.inflate(R.layout.row_fahares_by_quarters_all, parent, false);
        return view;
    }

    // Modulo that always yields a non-negative result
    private int modulo(int num, int div) {
        // Java's % keeps the sign of the dividend, so -3 % 8 gives -3. The next line adds 8 to
        // bring it into range, giving 5.
        int r = num % div;
        return r < 0 ? r + div : r;
    }

    private void initalize(DataReporisitory dataRepo, Quarter hezb, int position) {
        // Starts with the plain-row views. The branches below re-point these fields to their own
        // container.
        layImage = itemView.findViewById(R.id.FaharesQuartersRow_Layimage);
        tvQuarterPageNum = itemView.findViewById(R.id.FaharesQuartersRow_PageNum);

        // Under an Arabic locale the start page is converted with getArabicOf; otherwise the
        // number is used unchanged.
        String pageNum = LocaleHelper.getLocal(context).contentEquals("ar") ?
                Constants.Companion.getArabicOf(mAya.getPageNum()) : "" + mAya.getPageNum();
        String suraName = dataRepo.getSoraOfAya(mAya.getSoraNum(), context);
        String ayaText = mAya.getAyaDiac();

        if (hezb.getQuarter() == 1) {
            int whichRow;

            whichRow = moduloResult;

            if (whichRow == 1) {
                // Part numbers start at 1 while AjzaNames starts at 0, so part 1 reads index 0.
                int whichPart = hezb.getPart() - 1;
                tvHezbTitle = itemView.findViewById(R.id.FaharesQuartersPartRow_Hezb);

                layImage = itemView.findViewById(R.id.FaharesQuartersRow_Layimage_part);
                tvQuarterPageNum = itemView.findViewById(R.id.FaharesQuartersRow_PageNum_part);
                tvQuarterAyaText = itemView.findViewById(R.id.FaharesQuartersRow_AyaText_part);
                ((TextView) itemView.findViewById(R.id.FaharesQuartersPartRow_Part)).setTypeface(AppFont.getSoraJuzaTypeFace(context));

                // An Arabic locale shows the part's name from AjzaNames with Arabic numerals.
                // Other locales show the juza word followed by plain numbers.
                if (LocaleHelper.getLocal(context).contentEquals("ar")) {
                    ((TextView) itemView.findViewById(R.id.FaharesQuartersPartRow_Part)).setText(Constants.AjzaNames[whichPart]);
                    ((TextView) itemView.findViewById(R.id.FaharesQuartersRow_Aya2)).setText(" : " + context.getResources().getString(R.string.al_aya) + " " + Constants.Companion.getArabicOf(mAya.getAyaNum()));
                    tvHezbTitle.setText(context.getResources().getString(R.string.al_hezb) + " " + Constants.Companion.getArabicOf(hezb.getHezb()));
                } else {
                    ((TextView) itemView.findViewById(R.id.FaharesQuartersPartRow_Part)).setText(context.getResources().getString(R.string.juza) + " " + hezb.getPart());
                    ((TextView) itemView.findViewById(R.id.FaharesQuartersRow_Aya2)).setText(" : " + context.getResources().getString(R.string.al_aya) + " " + mAya.getAyaNum());
                    tvHezbTitle.setText(context.getResources().getString(R.string.al_hezb) + " " + hezb.getHezb());
                }
                ((TextView) itemView.findViewById(R.id.FaharesQuartersRow_SuraName2)).setTypeface(AppFont.getSoraJuzaTypeFace(context));
                ((TextView) itemView.findViewById(R.id.FaharesQuartersRow_SuraName2)).setText(suraName);

            }
            else if (whichRow == 5) {
                // The hezb-opening container has no part label, only the hezb title, aya number
                // and sura name.
                tvHezbTitle = itemView.findViewById(R.id.FaharesQuartersHezbRow_Hezb);

                if (LocaleHelper.getLocal(context).contentEquals("ar")) {
                    ((TextView) itemView.findViewById(R.id.FaharesQuartersRow_Aya3)).setText(" : " + context.getResources().getString(R.string.al_aya) + " " + Constants.Companion.getArabicOf(mAya.getAyaNum()));
                    tvHezbTitle.setText(context.getResources().getString(R.string.al_hezb) + " " + Constants.Companion.getArabicOf(hezb.getHezb()));
                } else {
                    ((TextView) itemView.findViewById(R.id.FaharesQuartersRow_Aya3)).setText(" : " + context.getResources().getString(R.string.al_aya) + " " + mAya.getAyaNum());
                    tvHezbTitle.setText(context.getResources().getString(R.string.al_hezb) + " " + hezb.getHezb());
                }
                ((TextView) itemView.findViewById(R.id.FaharesQuartersRow_SuraName3)).setTypeface(AppFont.getSoraJuzaTypeFace(context));
                ((TextView) itemView.findViewById(R.id.FaharesQuartersRow_SuraName3)).setText(suraName);


                layImage = itemView.findViewById(R.id.FaharesQuartersRow_Layimage_hezb);
                tvQuarterPageNum = itemView.findViewById(R.id.FaharesQuartersRow_PageNum_hezb);
                tvQuarterAyaText = itemView.findViewById(R.id.FaharesQuartersRow_AyaText_hezb);
            }

            // Part and hezb rows both mark the start of a quarter with the same icon, in its night
            // or day variant.
            if (NightModeUtil.isNightMode(context))
                layImage.setImageResource(R.drawable.ic_hz0_night);
            else
                layImage.setImageResource(R.drawable.ic_hz0);
        }
        else {
            if (LocaleHelper.getLocal(context).contentEquals("ar"))
                ((TextView) itemView.findViewById(R.id.FaharesQuartersRow_Aya1)).setText(" : " + context.getResources().getString(R.string.al_aya) + " " + Constants.Companion.getArabicOf(mAya.getAyaNum()));
            else
                ((TextView) itemView.findViewById(R.id.FaharesQuartersRow_Aya1)).setText(" : " + context.getResources().getString(R.string.al_aya) + " " + mAya.getAyaNum());

            ((TextView) itemView.findViewById(R.id.FaharesQuartersRow_SuraName1)).setTypeface(AppFont.getSoraJuzaTypeFace(context));
            ((TextView) itemView.findViewById(R.id.FaharesQuartersRow_SuraName1)).setText(suraName);

            // Plain quarter row, used for every quarter value other than 1.
            layImage = itemView.findViewById(R.id.FaharesQuartersRow_Layimage);
            tvQuarterPageNum = itemView.findViewById(R.id.FaharesQuartersRow_PageNum);
            tvQuarterAyaText = itemView.findViewById(R.id.FaharesQuartersRow_AyaText);


            // Quarters 2, 3 and 4 each get their own icon, chosen in night or day form.
            if (NightModeUtil.isNightMode(context)) {
                if (hezb.getQuarter() == 2) {
                    layImage.setImageResource(R.drawable.ic_hz2_night);
                } else if (hezb.getQuarter() == 3) {
                    layImage.setImageResource(R.drawable.ic_hz3_night);
                } else if (hezb.getQuarter() == 4) {
                    layImage.setImageResource(R.drawable.ic_hz04_night);
                }
            } else {
                if (hezb.getQuarter() == 2) {
                    layImage.setImageResource(R.drawable.ic_hz2);
                } else if (hezb.getQuarter() == 3) {
                    layImage.setImageResource(R.drawable.ic_hz3);
                } else if (hezb.getQuarter() == 4) {
                    layImage.setImageResource(R.drawable.ic_hz4);
                }
            }
        }

        // The page range runs from the aya's page to the item's end page. Under an Arabic locale
        // both are shown in Arabic numerals.
        if (LocaleHelper.getLocal(context).contentEquals("ar")) {
            tvQuarterPageNum.setText(context.getString(R.string.pages) + " : " + context.getString(R.string.from) + " " + pageNum + " " + context.getString(R.string.to) + " " + Constants.Companion.getArabicOf(hezb.getEndPageNo()));
        } else
            tvQuarterPageNum.setText(context.getString(R.string.pages) + " : " + context.getString(R.string.from) + " " + pageNum + " " + context.getString(R.string.to) + " " + hezb.getEndPageNo());

        // The aya text goes into whichever container view the branches above chose, and uses the
        // aya font.
        tvQuarterAyaText.setText(ayaText);
        tvQuarterAyaText.setTypeface(AppFont.getAyatFont(context));

        // The listener is replaced on each bind and reads the fields at click time, so it always
        // sends the current mAya to the current callback.
        itemView.findViewById(R.id.fahares_by_quarters_row_all_main).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callback.onSelect(mAya);
            }
        });
    }

    /**
     * Builds a row title from the given word followed by the Arabic name of the number at the given index.
     *
     * @param title word from string resources to prefix the title with
     * @param now   index into the Arabic number names array
     * @return the combined title
     */
    private String setRowTitle(String title, int now) {
        return title + " " + context.getResources().getStringArray(R.array.arabic_names_of_numbers)[now];
    }
}
