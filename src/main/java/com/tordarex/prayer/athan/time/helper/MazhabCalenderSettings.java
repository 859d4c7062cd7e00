/*
 * Maps a calculation-method label and a madhab label to values stored in Preference. For each
 * recognised method label it writes a calendar-type key, then fetches that method's
 * CalculationParameters from the adhan library. It records the madhab both in Preference and on
 * those parameters. Any madhab text other than "Shafi" is stored as "Hanafi". A method label that
 * matches no branch changes nothing.
 */
package com.tordarex.prayer.athan.time.helper;

import com.tordarex.prayer.athan.time.manager.Preference;
import com.batoulapps.adhan.CalculationMethod;
import com.batoulapps.adhan.CalculationParameters;
import com.batoulapps.adhan.Madhab;

public class MazhabCalenderSettings {
    /**
     * Both labels are compared with equals, so matching is exact and case-sensitive. A null
     * calculationMdtext throws at once, while a null Mazhabtext throws only inside a matched
     * branch. Example: ("Kuwait", p, "Maliki") stores calendar type "Kuwait" and madhab "Hanafi".
     */
    public static void MazhabandCalenderSettings(String calculationMdtext,Preference preference,String Mazhabtext) {
        // Every branch repeats one pattern; only the label, the stored key and the
        // CalculationMethod constant differ.
        if (calculationMdtext.equals("Umm Al-Qura")) {

            // The stored key can differ from the display label, as here where "Umm Al-Qura"
            // becomes "UmmAlQuraUniv", so a label and its key cannot be assumed equal.
            preference.setCalenderType("UmmAlQuraUniv");
            CalculationParameters parameters = CalculationMethod.UMM_AL_QURA.getParameters();

            // Only the exact text "Shafi" keeps Shafi. Anything else, such as "shafi" in lower
            // case, falls to Hanafi, and the literal "Hanafi" is written rather than the input
            // text.
            if (Mazhabtext.equals("Shafi")) {
                preference.setMazhabs(Mazhabtext);
                // Madhab on the adhan parameters selects the shadow rule used for the Asr time.
                parameters.madhab = Madhab.SHAFI;
            } else {
                preference.setMazhabs("Hanafi");
                parameters.madhab = Madhab.HANAFI;
            }
        }

        else if (calculationMdtext.equals("North America")) {
            preference.setCalenderType("IslamicSocietyOfNorthAmerica");

            CalculationParameters parameters = CalculationMethod.NORTH_AMERICA.getParameters();

            if (Mazhabtext.equals("Shafi")) {
                preference.setMazhabs(Mazhabtext);
                parameters.madhab = Madhab.SHAFI;
            } else {
                preference.setMazhabs("Hanafi");
                parameters.madhab = Madhab.HANAFI;
            }
        }

        else if (calculationMdtext.equals("University of Islamic Sciences, Karachi")) {
            preference.setCalenderType("UnivOfIslamicScincesKarachi");
            CalculationParameters parameters = CalculationMethod.KARACHI.getParameters();

            if (Mazhabtext.equals("Shafi")) {
                preference.setMazhabs(Mazhabtext);
                parameters.madhab = Madhab.SHAFI;
            } else {
                preference.setMazhabs("Hanafi");
                parameters.madhab = Madhab.HANAFI;
            }
        }

        else if (calculationMdtext.equals("Muslim World League")) {
            preference.setCalenderType("MuslimWorldLeague");
            CalculationParameters parameters = CalculationMethod.MUSLIM_WORLD_LEAGUE.getParameters();

            if (Mazhabtext.equals("Shafi")) {
                preference.setMazhabs(Mazhabtext);
                parameters.madhab = Madhab.SHAFI;
            } else {
                preference.setMazhabs("Hanafi");
                parameters.madhab = Madhab.HANAFI;
            }
        }

        else if (calculationMdtext.equals("Egyptian General Authority of Space")) {
            // The label says "Space" while the stored key says "Survey". The label must match
            // exactly for this branch to run.
            preference.setCalenderType("EgytionGeneralAuthorityofSurvey");
            CalculationParameters parameters = CalculationMethod.EGYPTIAN.getParameters();

            if (Mazhabtext.equals("Shafi")) {
                preference.setMazhabs(Mazhabtext);
                parameters.madhab = Madhab.SHAFI;
            } else {
                preference.setMazhabs("Hanafi");
                parameters.madhab = Madhab.HANAFI;
            }
        }

        else if (calculationMdtext.equals("Moonsighting Committee")) {
            // The Moonsighting Committee label is stored under the short key "MSC".
            preference.setCalenderType("MSC");
            CalculationParameters parameters = CalculationMethod.MOON_SIGHTING_COMMITTEE.getParameters();

            if (Mazhabtext.equals("Shafi")) {
                preference.setMazhabs(Mazhabtext);
                parameters.madhab = Madhab.SHAFI;
            } else {
                preference.setMazhabs("Hanafi");
                parameters.madhab = Madhab.HANAFI;
            }
        }

        else if (calculationMdtext.equals("DUBAI")) {
            // The label and the key are the same capitalised "DUBAI", so a caller passing "Dubai"
            // reaches no branch.
            preference.setCalenderType("DUBAI");

            CalculationParameters parameters = CalculationMethod.DUBAI.getParameters();

            if (Mazhabtext.equals("Shafi")) {
                preference.setMazhabs(Mazhabtext);
                parameters.madhab = Madhab.SHAFI;
            } else {
                preference.setMazhabs("Hanafi");
                parameters.madhab = Madhab.HANAFI;
            }
        }

        else if (calculationMdtext.equals("Kuwait")) {
            preference.setCalenderType("Kuwait");
            CalculationParameters parameters = CalculationMethod.KUWAIT.getParameters();
            if (Mazhabtext.equals("Shafi")) {
                preference.setMazhabs(Mazhabtext);
                parameters.madhab = Madhab.SHAFI;
            } else {
                preference.setMazhabs("Hanafi");
                parameters.madhab = Madhab.HANAFI;
            }
        }

        else if (calculationMdtext.equals("Qatar")) {
            preference.setCalenderType("Qatar");
            CalculationParameters parameters = CalculationMethod.QATAR.getParameters();
            if (Mazhabtext.equals("Shafi")) {
                preference.setMazhabs(Mazhabtext);
                parameters.madhab = Madhab.SHAFI;
            } else {
                preference.setMazhabs("Hanafi");
                parameters.madhab = Madhab.HANAFI;
            }
        }

        else if (calculationMdtext.equals("Other")) {
            preference.setCalenderType("Other");
            CalculationParameters parameters = CalculationMethod.OTHER.getParameters();
            if (Mazhabtext.equals("Shafi")) {
                preference.setMazhabs(Mazhabtext);
                parameters.madhab = Madhab.SHAFI;
            } else {
                preference.setMazhabs("Hanafi");
                parameters.madhab = Madhab.HANAFI;
            }
        }
    }
}
