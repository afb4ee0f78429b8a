#!/usr/bin/env bash
# Builds target/resources.apk and the R classes with Debian's aapt (v1) against the API-29 framework-res:
# the app's src/main/res first, then the res of each library AAR unpacked under target/aar.
# Usage: aapt.sh ROOT TARGET   (ROOT: the project's root; TARGET: this module's build directory)
set -euo pipefail
root=$1
target=$2
gen=$target/generated-sources/r
patched=$target/aar-res
# Nothing to do when no input is newer than the last resources.apk.
if [ -f "$target/resources.apk" ] && [ -z "$(find "$root/src/main/res" "$root/src/main/AndroidManifest.xml" \
    "$root/libs/aapt.sh" "$root/libs/r-packages.txt" "$target/aars" -newer "$target/resources.apk" -print -quit)" ]; then
  exit 0
fi
rm -rf "$gen" "$patched"
mkdir -p "$gen" "$patched"

res_args=(-S "$root/src/main/res")
packages=()
for aar in "$target"/aar/*/; do
  name=$(basename "$aar")
  pkg=$(grep -o 'package="[^"]*"' "$aar/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  # Each library with symbols of its own reads them from an R class in its package.
  [ -s "$aar/R.txt" ] && packages+=("$pkg")
  [ -d "$aar/res" ] || continue
  # A support-28 AAR with an androidx twin defines the same attributes again: its twin's res serve it.
  case "$pkg" in android.support.percent) ;; android.support.*) continue ;; esac
  cp -r "$aar/res" "$patched/$name"
  # aapt v1 reads neither <id> tags in values nor a format on an android: attribute in a declare-styleable,
  # and wants forward ids in layouts declared with @+id/.
  find "$patched/$name" -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr (format="[^"]*" )?name="(android:[^"]*)"( format="[^"]*")?#<attr name="\2"#g' {} +
  find "$patched/$name" -path '*/layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
  res_args+=(-S "$patched/$name")
done

# The project's own R packages: every package whose code names an R class of its own.
while read -r p; do packages+=("$p"); done < "$root/libs/r-packages.txt"
extra=$(printf '%s\n' "${packages[@]}" | sort -u | grep -vx com.daltelin.daltelin | paste -sd:)

aapt package -f -m --auto-add-overlay -M "$root/src/main/AndroidManifest.xml" "${res_args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$extra" \
  -J "$gen" -F "$target/resources.apk"
# The comments make R.java some megabytes per package; javac needs none of them.
find "$gen" -name R.java -exec sed -i -e '/^\s*\/\*\*/,/\*\//d' -e '/^\s*\/\/.*/d' {} +
